/*
 * A view model that holds the Context and data source for the contact list screen and exposes two
 * LiveData streams taken from that data source.
 */
package app.contacts;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.renrafen.travelpal.data.network.ResourceState;

import app.base.SharedViewModel;
import app.viewmodel2.TravelDataSource;

import security.strings.decoder.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ContactListState extends SharedViewModel
{
   public final Context context;

   public final TravelDataSource repository;

   public final MutableLiveData<ResourceState<Object>> stateLiveData;

   public final MutableLiveData<ResourceState<Object>> errorLiveData;

   public ContactListState(final Context context, final TravelDataSource repository)
   {
      super();
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode("y\u007f"));
      Intrinsics.checkNotNullParameter(repository, StringDecoder.decode("~zs{"));
      this.context = context;
      this.repository = repository;
      // Both streams are read once in the constructor, and the casts keep the data source's own
      // objects, so observers of this view model see whatever the data source posts to them.
      stateLiveData = (MutableLiveData) repository.stateLiveDataLazy.getValue();
      errorLiveData = (MutableLiveData) repository.getUpdateSelectedContactsResponse();
   }
}

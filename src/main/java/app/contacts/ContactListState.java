package app.contacts;

import android.content.Context;

import androidx.lifecycle.b0_2;

import app.base.SharedViewModel;
import app.viewmodel2.TravelDataSource;

import security.strings.decoder.StringDecoder;

import util.AppUtils;

public final class ContactListState extends SharedViewModel
{
   public final Context context;

   public final TravelDataSource repository;

   public final b0_2 stateLiveData;

   public final b0_2 errorLiveData;

   /**
    * Both arguments must be non-null. The live data objects are taken from the repository once, so
    * this state shares the repository's instances.
    */
   public ContactListState(final Context context, final TravelDataSource repository)
   {
      super();
      AppUtils.checkParameterNotNull(StringDecoder.decode("y\u007f"), context);
      AppUtils.checkParameterNotNull(StringDecoder.decode("~zs{"), repository);
      this.context = context;
      this.repository = repository;
      stateLiveData = (b0_2) repository.stateLiveDataLazy.getValue();
      errorLiveData = (b0_2) repository.errorLiveDataLazy.getValue();
   }
}

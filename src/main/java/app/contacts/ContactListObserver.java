/*
 * Applies LiveData emissions from NewContactListActivity's sources to that activity's public
 * lists, adapter and toasts. The index given at construction picks one handler for every emission.
 * Index 0 treats the value as a ResourceState of selected contacts and merges them into the shown
 * list. Index 1 stores a plain list in tempContacts. Any other index treats the value as a
 * ResourceState from a contacts upload, then either closes the screen or starts a message intent.
 * The handlers share state only through the activity's fields, so the default handler can build
 * its message only after tempContacts has been filled, for example by an index-1 observer.
 */
package app.contacts;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.renrafen.travelpal.LogStub;
import com.renrafen.travelpal.R;
import com.renrafen.travelpal.data.model.local.ContactInfo;
import com.renrafen.travelpal.data.model.local.SelectedContactInfo;
import com.renrafen.travelpal.data.model.local.SosListData;
import com.renrafen.travelpal.data.model.local.UploadContactsResponse;
import com.renrafen.travelpal.data.network.ResourceState;
import com.renrafen.travelpal.ui.activity.phonebook.NewContactListActivity;

import kotlin.comparisons.ComparisonsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import security.strings.decoder.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ContactListObserver implements Observer
{
   /**
    * Picks the branch of onChanged for every value and never changes; all values other than 0 and
    * 1 take the default branch.
    */
   public final int index;

   /**
    * The screen whose fields each emission reads and changes directly.
    */
   public final NewContactListActivity activity;

   public ContactListObserver(final NewContactListActivity activity, final int index)
   {
      this.index = index;
      this.activity = activity;
   }

   /**
    * The runtime type of the argument must match what the index expects; any other type fails with
    * ClassCastException at the first cast.
    */
   @Override
   public final void onChanged(final Object t)
   {
      switch (index) {
         case 0:
            final ResourceState resourceState = (ResourceState) t;
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("}|p"));
            // Loading is shown before the status is checked and dismissed only for SUCCESS or
            // ERROR, so any other status leaves the indicator visible until a later emission.
            activity.showLoading();
            switch (resourceState.getStatus()) {
               case SUCCESS:
                  activity.dismissLoading();
                  // Drops any selection that the default branch gathered before the list is
                  // rebuilt from the server data.
                  if (activity.sortedContacts != null) {
                     activity.sortedContacts.clear();
                  }
                  final SelectedContactInfo selectedContactInfo = (SelectedContactInfo) resourceState.getResponse();
                  if (selectedContactInfo != null) {
                     final List oneContactsData = selectedContactInfo.getData();
                     if (oneContactsData != null) {
                        // A fresh list is made for each successful emission, and only non-null
                        // mobile numbers go into it, so it can be shorter than the server data.
                        activity.pendingList = new ArrayList();
                        activity.pendingList.clear();
                        for (final Object contactInfo : oneContactsData) {
                           final String mobileNumber = ((ContactInfo) contactInfo).getMobileNumber();
                           if (mobileNumber != null && activity.pendingList != null) {
                              activity.pendingList.add(mobileNumber);
                           }
                        }
                        // pendingContacts acts as a late-initialised property: when it is null,
                        // the Kotlin uninitialised-property exception is thrown rather than the
                        // save being skipped.
                        if (activity.pendingContacts != null) {
                           Intrinsics.checkNotNull(activity.pendingList);
                           activity.pendingContacts.saveTripList(activity.pendingList);
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~zst"));
                           throw null;
                        }
                        // An empty server list or a null contacts list leaves the shown list and
                        // the adapter untouched, though the pending numbers were already saved
                        // above.
                        if (!oneContactsData.isEmpty() && activity.contacts != null) {
                           if (activity.contacts.size() > 0) {
                              // The view model's state flag is set to false only when local
                              // contacts are already shown.
                              if (activity.viewModel == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~zsu"));
                                 throw null;
                              }
                              activity.viewModel.getState().set(false);
                           }
                           if (activity.selectedContacts != null) {
                              activity.selectedContacts.clear();
                           }
                           // Each server contact is copied with its selected flag set to true, so
                           // it appears checked once merged.
                           for (final Object contactInfo2 : oneContactsData) {
                              activity.filteredContacts.add(new ContactInfo(((ContactInfo) contactInfo2).getName(), ((ContactInfo) contactInfo2).getMobileNumber(), ((ContactInfo) contactInfo2).getImageURL(), true));
                           }
                           if (activity.filteredContacts != null) {
                              // Only the filtered entries that ContactInfo.equals does not find in
                              // contacts become selectedContacts.
                              for (final ContactInfo contactInfo3 : (ArrayList<ContactInfo>) activity.filteredContacts) {
                                 if (!activity.contacts.contains(contactInfo3) && activity.selectedContacts != null) {
                                    activity.selectedContacts.add(contactInfo3);
                                 }
                              }
                           }
                           // A local contact whose mobile number matches any selected entry is
                           // removed, so the selected copy replaces it instead of appearing twice.
                           // Numbers are compared case-sensitively, and removal goes through the
                           // iterator to avoid ConcurrentModificationException.
                           final Iterator<ContactInfo> iterator3 = activity.contacts.iterator();
                           while (iterator3.hasNext()) {
                              final ContactInfo contactInfo4 = iterator3.next();
                              if (activity.selectedContacts != null) {
                                 final Iterator<ContactInfo> iterator2 = activity.selectedContacts.iterator();
                                 while (iterator2.hasNext()) {
                                    if (StringsKt.equals(iterator2.next().getMobileNumber(), contactInfo4.getMobileNumber(), false)) {
                                       iterator3.remove();
                                       break;
                                    }
                                 }
                              }
                           }
                           if (activity.selectedContacts != null) {
                              // Example: contacts [Bea 222, Al 111] and server data [Cy 333] give
                              // selectedContacts [Cy] and remove nothing. The merged list [Bea,
                              // Al, Cy] is then sorted by name to [Al, Bea, Cy]. compareValues
                              // puts a null name before any non-null one.
                              activity.contacts.addAll(activity.selectedContacts);
                              if (activity.contacts.size() > 1) {
                                 final Comparator cipherSuiteComparator = (first, second) -> ComparisonsKt.compareValues(((ContactInfo) first).getName(), ((ContactInfo) second).getName());
                                 if (activity.contacts.size() > 1) {
                                    Collections.sort(activity.contacts, cipherSuiteComparator);
                                 }
                              }
                           }
                           // The adapter is emptied, refilled from the merged list and told to
                           // redraw; a null adapter skips all three steps.
                           if (activity.adapter != null) {
                              activity.adapter.clearItems();
                           }
                           if (activity.adapter != null) {
                              activity.adapter.addItems(activity.contacts);
                           }
                           if (activity.adapter != null) {
                              activity.adapter.notifyDataSetChanged();
                           }
                        }
                     }
                  }
                  break;
               // On error only the loading indicator is dismissed; the exception is fetched but
               // not shown.
               case ERROR:
                  activity.dismissLoading();
                  resourceState.getCustomException();
                  break;
            }
            return;
         case 1:
            // Replaces tempContacts with the emitted list after clearing the old list; a null
            // emission keeps the current list. A list that is not an ArrayList fails the cast with
            // ClassCastException.
            final List list = (List) t;
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("}|p"));
            if (list != null) {
               activity.tempContacts.clear();
               activity.tempContacts = (ArrayList) list;
            }
            return;
         default:
            final ResourceState resourceState2 = (ResourceState) t;
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("}|p"));
            activity.showLoading();
            switch (resourceState2.getStatus()) {
               case SUCCESS:
                  activity.dismissLoading();
                  // When the screen is not limited to selected contacts, a successful upload shows
                  // the returned message and closes the screen; a null response or null message
                  // does neither.
                  if (!activity.showSelectedOnly) {
                     final UploadContactsResponse uploadContactsResponse = (UploadContactsResponse) resourceState2.getResponse();
                     if (uploadContactsResponse != null) {
                        final String data = uploadContactsResponse.getData();
                        if (data != null) {
                           LogStub.getReturnInt(StringDecoder.decode("~zp"), data);
                           activity.showInfoToast(data);
                           activity.finish();
                        }
                     }
                  } else {
                     if (activity.sortedContacts != null) {
                        activity.sortedContacts.clear();
                     }
                     // sortedContacts is rebuilt from the contacts whose isSelected is exactly
                     // true; a null flag counts as not selected.
                     if (activity.contacts != null) {
                        for (final ContactInfo contactInfo5 : (ArrayList<ContactInfo>) activity.contacts) {
                           if (Intrinsics.areEqual(contactInfo5.isSelected(), true)) {
                              activity.sortedContacts.add(contactInfo5);
                           }
                        }
                     }
                     if (activity.sortedContacts != null) {
                        final ArrayList<String> list2 = new ArrayList<String>();
                        final Iterator<ContactInfo> iterator2 = activity.sortedContacts.iterator();
                        while (iterator2.hasNext()) {
                           final String mobileNumber2 = ((ContactInfo) iterator2.next()).getMobileNumber();
                           // A selected contact with a null mobile number throws
                           // NullPointerException here, which stops the send.
                           Intrinsics.checkNotNull(mobileNumber2);
                           list2.add(mobileNumber2);
                        }
                        // Sending needs a non-empty tempContacts whose first SosListData entry has
                        // a non-empty link; only that first entry supplies the name, plate number
                        // and link.
                        if (!activity.tempContacts.isEmpty()) {
                           if (!TextUtils.isEmpty(((SosListData) activity.tempContacts.get(0)).getLink())) {
                              if (!activity.sortedContacts.isEmpty()) {
                                 final Intent intent;
                                 // For one manufacturer the numbers are joined with a separator.
                                 // Others get the numbers joined with a semicolon.
                                 if (StringsKt.equals(Build.MANUFACTURER, StringDecoder.decode("~zp\u007f"), true)) {
                                    intent = new Intent(StringDecoder.decode("~zpy"), Uri.parse(StringDecoder.decode("~zpx") + TextUtils.join(StringDecoder.decode("~zpz"), list2.toArray())));
                                 }
                                 else {
                                    intent = new Intent(StringDecoder.decode("~zpy"), Uri.parse(StringDecoder.decode("~zpx") + TextUtils.join(";", list2)));
                                 }
                                 final StringBuilder sb = new StringBuilder(StringDecoder.decode("~zp{"));
                                 sb.append(((SosListData) activity.tempContacts.get(0)).getFirst_name());
                                 sb.append(StringDecoder.decode("u}v"));
                                 // String.valueOf(list2) gives the ArrayList text form with
                                 // brackets and comma separators, such as [111, 222]; the two
                                 // replace calls rewrite parts of that text before it is added to
                                 // the message.
                                 sb.append(StringsKt.replace(StringsKt.replace(String.valueOf(list2), StringDecoder.decode("}xz\u007f"), StringDecoder.decode("x~"), false), StringDecoder.decode("\u007fru"), StringDecoder.decode("x~"), false));
                                 sb.append(StringDecoder.decode("~zpt"));
                                 sb.append(((SosListData) activity.tempContacts.get(0)).getPlateNumber());
                                 sb.append(StringDecoder.decode("~zpu"));
                                 sb.append(((SosListData) activity.tempContacts.get(0)).getLink());
                                 // The composed text goes as a single extra on the intent that the
                                 // activity starts.
                                 intent.putExtra(StringDecoder.decode("~zq|"), sb.toString());
                                 activity.startActivity(intent);
                              } else {
                                 // A link is present but no contact is selected, so the user is
                                 // warned to select one.
                                 final String string = activity.getString(R.string.contact_select_txt);
                                 Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode("~zsz"));
                                 activity.showWarningToast(string);
                              }
                           } else if (activity.pendingContacts == null) {
                              Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~zst"));
                              throw null;
                           } else if (TextUtils.isEmpty(String.valueOf(activity.pendingContacts.readString(StringDecoder.decode("~zp~"))))) {
                              activity.showErrorToast(StringDecoder.decode("~zp|"));
                           } else {
                              activity.showErrorToast(StringDecoder.decode("~zp}"));
                           }
                        } else if (activity.pendingContacts == null) {
                           Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("~zst"));
                           throw null;
                        } else if (TextUtils.isEmpty(String.valueOf(activity.pendingContacts.readString(StringDecoder.decode("~zp~"))))) {
                           activity.showErrorToast(StringDecoder.decode("~zp|"));
                        } else {
                           activity.showErrorToast(StringDecoder.decode("~zp}"));
                        }
                     }
                  }
                  break;
               case ERROR:
                  // Same handling as the first branch's error case: only the loading indicator is
                  // dismissed.
                  activity.dismissLoading();
                  resourceState2.getCustomException();
                  break;
            }
      }
   }
}

/*
 * Reacts to LiveData updates for the feedback screen, and the mode given at construction decides
 * how each value is read. Mode 0 treats the value as a ResourceState carrying a comment list and
 * appends the comments to the activity's categories. Mode 1 treats it as a list of contacts and
 * toggles two icons on the activity's binding. Any other mode treats it as a ResourceState for a
 * sent comment and closes the activity on success. Both ResourceState branches call showLoading on
 * every update and dismiss it only on ERROR or SUCCESS, so a LOADING state leaves the indicator
 * showing until a later update.
 */
package app.ui.feedback;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.renrafen.travelpal.data.model.CustomException;
import com.renrafen.travelpal.data.model.Errors;
import com.renrafen.travelpal.data.model.response.commentlist.BaseCommentList;
import com.renrafen.travelpal.data.model.response.sendcomment.BaseSendComment;
import com.renrafen.travelpal.data.network.ResourceState;
import com.renrafen.travelpal.ui.activity.feedback.FeedbackActivity;

import java.util.ArrayList;
import java.util.List;

import core.strings.decoder.text;


public final class FeedbackObserver implements Observer {
    public final int mode;
    public final FeedbackActivity activity;

    public FeedbackObserver(final FeedbackActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object o) {
        int defaultIndex;
        String tag = text.getDecryptedString("}|p");

        final FeedbackActivity activity;

        // The mode must match the type the observed LiveData emits; a mismatch fails with
        // ClassCastException at the first cast.
        switch (this.mode) {
            default: {
                final ResourceState state = (ResourceState) o;
                defaultIndex = FeedbackActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity = this.activity, tag);
                activity.showLoading();

                final ResourceState.Status status;
                switch ((status = state.getStatus())) {
                    case ERROR: {
                        activity.dismissLoading();
                        // The message is read from the exception's Errors; a missing exception or
                        // missing Errors leaves msg null.
                        CustomException key = state.getCustomException();
                        String msg = null;
                        if (key != null) {
                            Errors params = key.getErrors();
                            if (params != null)
                                msg = params.getError_msg();
                        }
                        // With no error message, no error toast is shown.
                        if (msg != null) {
                            activity.showErrorToast(String.valueOf(msg));
                        }

                        break;
                    }
                    case SUCCESS: {
                        activity.dismissLoading();
                        BaseSendComment response = (BaseSendComment) state.getResponse();

                        if (response != null) {
                            String msg = response.getMessage();
                            if (msg != null) {
                                activity.showInfoToast(msg);
                            }
                        }
                        // finish runs on every SUCCESS, even when the response or its message is
                        // null; only the toast depends on the response.
                        activity.finish();
                        break;
                    }
                }
                break;
            }
            case 1: {
                // A null list changes nothing. A non-null list must be an ArrayList, because it is
                // cast before being stored in sosContacts.
                List contacts = (List) o;
                defaultIndex = FeedbackActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity = this.activity, tag);

                if (contacts != null) {
                    activity.sosContacts = (ArrayList) contacts;
                    if (!((ArrayList) contacts).isEmpty()) {
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE. A non-empty list
                        // therefore shows thirdIcon and hides secondIcon, and the empty branch
                        // below does the reverse.
                        String nullMessage = text.getDecryptedString("~}z\u007f");
                        // binding must be set before this observer fires; if it is null, the
                        // Kotlin helper throws an uninitialized-property exception.
                        if (activity.binding != null) {
                            activity.binding.thirdIcon.setVisibility(0);
                            if (activity.binding != null) {
                                activity.binding.secondIcon.setVisibility(8);
                                break;
                            } else Intrinsics.throwUninitializedPropertyAccessException(nullMessage);
                            throw null;
                        } else Intrinsics.throwUninitializedPropertyAccessException(nullMessage);
                        throw null;
                    } else {
                        String nullMessage = text.getDecryptedString("~}z\u007f");
                        if (activity.binding != null) {
                            activity.binding.secondIcon.setVisibility(0);
                            if (activity.binding != null) {
                                activity.binding.thirdIcon.setVisibility(8);
                                break;
                            } else Intrinsics.throwUninitializedPropertyAccessException(nullMessage);
                            throw null;
                        } else Intrinsics.throwUninitializedPropertyAccessException(nullMessage);
                        throw null;
                    }
                } else break;
            }
            case 0: {
                final ResourceState status1 = (ResourceState) o;
                defaultIndex = FeedbackActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity = this.activity, tag);
                activity.showLoading();

                // The error handling matches the default mode, but a SUCCESS here carries a
                // BaseCommentList instead of a send result.
                switch (status1.getStatus()) {
                    case ERROR: {
                        activity.dismissLoading();
                        CustomException key = status1.getCustomException();
                        String msg = null;
                        if (key != null) {
                            Errors params = key.getErrors();
                            if (params != null)
                                msg = params.getError_msg();
                        }
                        if (msg != null) {
                            activity.showErrorToast(String.valueOf(msg));
                        }

                        break;
                    }
                    case SUCCESS: {
                        activity.dismissLoading();
                        BaseCommentList result = (BaseCommentList) status1.getResponse();
                        if (result != null) {
                            List<BaseCommentList.CommentsList> resp = result.getCommentsList();
                            if (resp != null && !resp.isEmpty()) {
                                // addAll appends without clearing, so each SUCCESS adds its
                                // comments after any already held. A null or empty list leaves
                                // categories unchanged.
                                activity.categories.addAll(resp);
                            }
                            break;
                        }
                    }
                }
            }
        }
    }
}

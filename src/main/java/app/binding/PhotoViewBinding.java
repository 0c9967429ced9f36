/*
 * Abstract base for a layout with two buttons, a text input, three icons, a PhotoView and an
 * included toolbar binding, all fixed at construction. It reserves five observable local fields.
 * Subclasses decide how setClickListener applies a listener. photoListener and clickListener are
 * plain mutable fields that subclasses read.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.feedback.FeedbackViewModel;

abstract
public class PhotoViewBinding extends androidx.databinding.ViewDataBinding {
  public final MaterialButton saveButton;

  public final MaterialButton cancelButton;

  public final TextInputEditText textInput;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final PhotoView photoView;

  public final ToolbarBinding toolbarBinding;

  /**
   * Not assigned by the constructor, so it is null until a subclass or caller sets it.
   */
  public FeedbackViewModel photoListener;

  public View.OnClickListener clickListener;

  public PhotoViewBinding(final Object _bindingComponent, final View _root,
      final MaterialButton btnSave, final MaterialButton btnViewCancel, final TextInputEditText etComments,
      final ImageView ivClose, final ImageView ivGreySos, final ImageView ivOrangeSos,
      final PhotoView photoView, final ToolbarBinding includeToolbar) {
    // Five local-field slots are reserved for subclasses to observe.
    super(_bindingComponent, _root, 5);
    this.saveButton = btnSave;
    this.cancelButton = btnViewCancel;
    this.textInput = etComments;
    // The three icons keep their parameter order: ivClose, ivGreySos, ivOrangeSos.
    this.firstIcon = ivClose;
    this.secondIcon = ivGreySos;
    this.thirdIcon = ivOrangeSos;
    this.photoView = photoView;
    this.toolbarBinding = includeToolbar;
  }

  /**
   * Subclasses choose where the listener is stored and when the views pick it up.
   */
  public abstract
  void setClickListener(final View.OnClickListener clickListener);
}

/*
 * Holds the views of a review item layout as public final fields: three images, a rating bar and
 * eight text views. The constructor only stores the references it is handed; it binds no data and
 * registers no observables.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ReviewBindingBase extends ViewDataBinding {
    
    public final ImageView photoImage;
    
    public final RatingBar ratingBar;
    
    public final ImageView shareImage;
    
    public final ImageView thumbnailImage;
    
    public final MaterialTextView authorView;
    
    public final MaterialTextView commentView;
    
    public final MaterialTextView dateView;
    
    public final MaterialTextView footerView;
    
    public final MaterialTextView priceView;
    
    public final MaterialTextView ratingLabel;
    
    public final MaterialTextView subtitleView;
    
    public final MaterialTextView titleView;

    /**
     * The parameter order differs from the field order, so a subclass must pass thumbnail, share,
     * photo, rating, then the eight text views exactly in this sequence.
     */
    public ReviewBindingBase(Object obj, View view, ImageView thumbnail, ImageView share, ImageView photo,
            RatingBar rating, MaterialTextView title, MaterialTextView subtitle, MaterialTextView date,
            MaterialTextView price, MaterialTextView ratingText, MaterialTextView comment, MaterialTextView author,
            MaterialTextView footer) {
        // The 0 tells ViewDataBinding there are no observable local fields to register.
        super(obj, view, 0);
        this.thumbnailImage = thumbnail;
        this.shareImage = share;
        this.photoImage = photo;
        this.ratingBar = rating;
        this.titleView = title;
        this.subtitleView = subtitle;
        this.dateView = date;
        this.priceView = price;
        this.ratingLabel = ratingText;
        this.commentView = comment;
        this.authorView = author;
        this.footerView = footer;
    }
}

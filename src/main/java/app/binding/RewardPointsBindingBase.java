package app.binding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding for the reward points screen: a toolbar include and eight text views.
 */
public abstract class RewardPointsBindingBase extends androidx.databinding.u_2 {
    public View.OnClickListener clickListener;
    public final IncludedToolbarBinding toolbarBinding;
    public final MaterialTextView totalText;
    public final MaterialTextView earnedText;
    public final MaterialTextView redeemedText;
    public final MaterialTextView balanceText;
    public final MaterialTextView bonusText;
    public final MaterialTextView expiryText;
    public final MaterialTextView historyText;
    public final MaterialTextView remarksText;
    /**
     * Fields are assigned in parameter order, not by name. totalText receives tvEarned, earnedText
     * receives tvEligible, and so on through remarksText receiving tvTower.
     */
    public RewardPointsBindingBase(Object bindingComponent, View view, IncludedToolbarBinding toolbar, MaterialTextView tvEarned, MaterialTextView tvEligible, MaterialTextView tvExpired, MaterialTextView tvInsurance, MaterialTextView tvMessage, MaterialTextView tvNormal, MaterialTextView tvQr, MaterialTextView tvTower) {
        super(1, view, bindingComponent);
        toolbarBinding = toolbar;
        totalText = tvEarned;
        earnedText = tvEligible;
        redeemedText = tvExpired;
        balanceText = tvInsurance;
        bonusText = tvMessage;
        expiryText = tvNormal;
        historyText = tvQr;
        remarksText = tvTower;
    }
}

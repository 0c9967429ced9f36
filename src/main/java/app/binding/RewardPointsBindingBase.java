/*
 * Stores the toolbar binding, eight text views and a shared click listener for
 * RewardPointsBinding. It asks ViewDataBinding for one observable slot, matching the single slot 0
 * that the subclass's onFieldChange handles. Fields are filled by parameter position, not by
 * parameter name: the second text view passed becomes earnedText, though its parameter is called
 * tvEligible.
 */
package app.binding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public abstract class RewardPointsBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Null until setVariable with id 12; handleClick checks it for null on every click.
     */
    public View.OnClickListener clickListener;
    public final ToolbarBinding toolbarBinding;
    public final MaterialTextView totalText;
    public final MaterialTextView earnedText;
    public final MaterialTextView redeemedText;
    public final MaterialTextView balanceText;
    public final MaterialTextView bonusText;
    public final MaterialTextView expiryText;
    public final MaterialTextView historyText;
    public final MaterialTextView remarksText;
    public RewardPointsBindingBase(Object bindingComponent, View view, ToolbarBinding toolbar, MaterialTextView tvEarned, MaterialTextView tvEligible, MaterialTextView tvExpired, MaterialTextView tvInsurance, MaterialTextView tvMessage, MaterialTextView tvNormal, MaterialTextView tvQr, MaterialTextView tvTower) {
        super(bindingComponent, view, 1);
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

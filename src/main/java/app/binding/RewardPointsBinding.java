/*
 * Binds the reward points screen. Seven text views become click targets, each with its own
 * ClickListenerImpl carrying a source id from 1 to 7. All of them reach handleClick, which passes
 * the click on to the one shared clickListener. The listeners are attached only when the
 * full-rebind bit 8 is set. Setting a new click listener sets bit 4 and attaches nothing, because
 * handleClick reads the field at click time. The included toolbar binding is rebound on every
 * pass.
 */
package app.binding;

import androidx.databinding.ViewBindingsMap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.renrafen.travelpal.R;
import com.google.android.material.textview.MaterialTextView;

import app.click.ClickListenerImpl;
import app.usecase.trip.RewardViewModel;
import app.click.ClickCallback;
import guard.runtime.support.StringDecryptor;

public final class RewardPointsBinding extends RewardPointsBindingBase implements ClickCallback {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    // The toolbar include sits at index 8; the reward points text is bound by id only.
    static {
        // Ten slots: the root in 0, the seven clickable texts in 1 to 7, the toolbar include owned
        // by the root in 8, and tv_reward_points in 9.
        includedLayouts = new IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[]{StringDecryptor.getDecryptedString("{\u007fs|")},
                new int[]{8},
                new int[]{R.layout.layout_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_reward_points, 9);
    }

    public final ClickListenerImpl btn1Click;
    public final ClickListenerImpl btn7Click;
    public final ClickListenerImpl btn5Click;
    public final ClickListenerImpl btn6Click;
    public final ClickListenerImpl btn3Click;
    public final ClickListenerImpl btn4Click;
    public final ClickListenerImpl btn2Click;
    public long dirtyFlags;

    public RewardPointsBinding(View view) {
        this(view, ViewBindingsMap.mapBindings(view, 10, includedLayouts, viewIdMap));
    }

    private RewardPointsBinding(View view, Object[] os) {
        // Slot to field mapping: 4 totalText, 1 earnedText, 2 redeemedText, 3 balanceText, 5
        // bonusText, 7 expiryText, 6 historyText and 9 remarksText. remarksText gets no listener.
        super(null, view, (ToolbarBinding) os[8], (MaterialTextView) os[4], (MaterialTextView) os[1],
                (MaterialTextView) os[2], (MaterialTextView) os[3], (MaterialTextView) os[5], (MaterialTextView) os[7],
                (MaterialTextView) os[6], (MaterialTextView) os[9]);
        dirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        androidx.databinding.ViewDataBinding toolbar = toolbarBinding;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        totalText.setTag(null);
        earnedText.setTag(null);
        redeemedText.setTag(null);
        balanceText.setTag(null);
        bonusText.setTag(null);
        expiryText.setTag(null);
        historyText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source ids match the handleClick cases. The pairing to views is set in executeBindings;
        // for example, earnedText gets id 1 and totalText id 4.
        btn1Click = new ClickListenerImpl(1,0,this);
        btn7Click = new ClickListenerImpl(7,0,this);
        btn5Click = new ClickListenerImpl(5,0,this);
        btn6Click = new ClickListenerImpl(6,0,this);
        btn3Click = new ClickListenerImpl(3,0,this);
        btn4Click = new ClickListenerImpl(4,0,this);
        btn2Click = new ClickListenerImpl(2,0,this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Here bit 8 is the full-rebind bit, the one executeBindings tests before attaching
            // listeners.
            dirtyFlags = 8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object viewModel, int i1) {
        boolean result = false;

        switch (i) {
            case 0 :
                ToolbarBinding toolbar = (ToolbarBinding) viewModel;
                if (i1 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        result = true;
                    }
                }
                return result;
        }
        return result;
    }


    @Override
    public final boolean setVariable(int i, Object variable) {
        boolean result;

        if (18 == i) {
            RewardViewModel viewModel = (RewardViewModel) variable;
            result = true;
        } else if (12 == i) {
            clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                // Bit 4 alone attaches nothing in executeBindings(). The listeners read clickListener at click
                // time.
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(12);
            requestRebind();
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags0;

        synchronized (this) {
            dirtyFlags0 = dirtyFlags;
            // Zeroing under the lock means a bit set during this pass waits for the next one.
            dirtyFlags = 0L;
        }
        // Example: after invalidateAll() the flags are 8 and all seven listeners are attached.
        // After only a new click listener they are 4, 4 & 8 is 0, and the listeners already in
        // place stay.
        if ((dirtyFlags0 & 8L) != 0L) {
            totalText.setOnClickListener(btn4Click);
            earnedText.setOnClickListener(btn1Click);
            redeemedText.setOnClickListener(btn2Click);
            balanceText.setOnClickListener(btn3Click);
            bonusText.setOnClickListener(btn5Click);
            expiryText.setOnClickListener(btn7Click);
            historyText.setOnClickListener(btn6Click);
        }

        // The toolbar binding runs on every pass, whatever bits were set.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void handleClick(View view, int sourceId) {
        switch (sourceId) {
            case 1:
                View.OnClickListener onClickListener0 = clickListener;

                boolean flag0 = onClickListener0 != null;
                if (flag0) {
                    onClickListener0.onClick(view);
                }
                break;
            case 2:
                View.OnClickListener onClickListener1 = clickListener;

                boolean flag1 = onClickListener1 != null;
                if (flag1) {
                    onClickListener1.onClick(view);
                }
                break;
            case 3:
                View.OnClickListener onClickListener2 = clickListener;
                
                boolean flag2 = onClickListener2 != null;
                if (flag2) {
                    onClickListener2.onClick(view);
                }
                break;
            case 4:
                View.OnClickListener onClickListener3 = clickListener;
                
                boolean flag3 = onClickListener3 != null;
                if (flag3) {
                    onClickListener3.onClick(view);
                }
                break;
            case 5:
                View.OnClickListener onClickListener4 = clickListener;
                
                boolean flag4 = onClickListener4 != null;
                if (flag4) {
                    onClickListener4.onClick(view);
                }
                break;
            case 6:
                View.OnClickListener onClickListener5 = clickListener;
                
                boolean flag5 = onClickListener5 != null;
                if (flag5) {
                    onClickListener5.onClick(view);
                }
                break;
            case 7:
                View.OnClickListener onClickListener6 = clickListener;
                
                boolean flag6 = onClickListener6 != null;
                if (flag6) {
                    onClickListener6.onClick(view);
                }
                break;
            // Ids outside 1 to 7 are ignored.
            default:
                break;
        }
    }
}

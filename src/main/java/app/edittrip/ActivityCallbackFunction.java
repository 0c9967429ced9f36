/*
 * A single Function1 type whose behaviour is fixed by the int kind given at construction, with one
 * shared instance for each kind from 0 to 18. invoke casts its argument according to kind.
 * ActionBar and Intent kinds go to dispatchResult or dispatchIntent, which only null-check the
 * argument, and then yield Unit. The higher kinds return a value computed from the argument.
 * Instances keep no state besides kind, so the shared constants can be handed to any caller and
 * reused.
 */
package app.edittrip;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import androidx.appcompat.app.ActionBar;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import security.strings.codec.text;


public final class ActivityCallbackFunction extends Lambda implements Function1 {
    /**
     * Kinds 0 to 3 and 6 take the ActionBar (toolbar set-up); kinds 4, 5 and 7 to 13 take Intent.
     */
    public final static ActivityCallbackFunction RESULT_CALLBACK_0 = new ActivityCallbackFunction(0);
    public final static ActivityCallbackFunction RESULT_CALLBACK_1 = new ActivityCallbackFunction(1);
    public final static ActivityCallbackFunction RESULT_CALLBACK_2 = new ActivityCallbackFunction(2);
    public final static ActivityCallbackFunction RESULT_CALLBACK_3 = new ActivityCallbackFunction(3);
    public final static ActivityCallbackFunction INTENT_CALLBACK_4 = new ActivityCallbackFunction(4);
    public final static ActivityCallbackFunction INTENT_CALLBACK_5 = new ActivityCallbackFunction(5);
    public final static ActivityCallbackFunction RESULT_CALLBACK_6 = new ActivityCallbackFunction(6);
    public final static ActivityCallbackFunction INTENT_CALLBACK_7 = new ActivityCallbackFunction(7);
    public final static ActivityCallbackFunction INTENT_CALLBACK_8 = new ActivityCallbackFunction(8);
    public final static ActivityCallbackFunction INTENT_CALLBACK_9 = new ActivityCallbackFunction(9);
    public final static ActivityCallbackFunction INTENT_CALLBACK_10 = new ActivityCallbackFunction(10);
    public final static ActivityCallbackFunction INTENT_CALLBACK_11 = new ActivityCallbackFunction(11);
    public final static ActivityCallbackFunction INTENT_CALLBACK_12 = new ActivityCallbackFunction(12);
    public final static ActivityCallbackFunction INTENT_CALLBACK_13 = new ActivityCallbackFunction(13);
    /**
     * Kinds 14 to 18 return computed values instead of Unit.
     */
    public final static ActivityCallbackFunction IS_NULL = new ActivityCallbackFunction(14);
    public final static ActivityCallbackFunction STRING_IDENTITY = new ActivityCallbackFunction(15);
    public final static ActivityCallbackFunction AS_CONTINUATION_ELEMENT = new ActivityCallbackFunction(16);
    public final static ActivityCallbackFunction AS_DISPATCHER_ELEMENT = new ActivityCallbackFunction(17);
    public final static ActivityCallbackFunction IDENTITY = new ActivityCallbackFunction(18);
    /**
     * Read on every call to pick the branch; because it is final, an instance keeps one behaviour
     * for its whole life.
     */
    public final int kind;


    public ActivityCallbackFunction ( int kind ) {
        // Passes arity 1 to Lambda, matching the single-argument invoke.
        super( 1 );
        this.kind = kind;
    }


    /**
     * Every branch does the same thing: it throws a NullPointerException carrying the decoded name
     * when the intent is null, and otherwise returns with no effect.
     */
    public final void dispatchIntent(Intent intent) {
        int kind = this.kind;
        // Decoded on each call, before the switch, whether or not the check fails.
        String parameterName = text.getDecryptedString("{|q");
        switch ( kind ) {
            case 4:
                Intrinsics.checkNotNull(intent, parameterName);
                return;
            case 5:
                Intrinsics.checkNotNull(intent, parameterName);
                return;
            case 7:
                Intrinsics.checkNotNull(intent, parameterName);
                return;
            case 8:
                Intrinsics.checkNotNull(intent, parameterName);
                return;
            case 9:
                Intrinsics.checkNotNull(intent, parameterName);
                return;
            case 10:
                Intrinsics.checkNotNull(intent, parameterName);
                return;
            case 11:
                Intrinsics.checkNotNull(intent, parameterName);
                return;
            case 12:
                Intrinsics.checkNotNull(intent, parameterName);
                return;
            // Kind 13 has no case of its own and lands here with the same check.
            default:
                Intrinsics.checkNotNull(intent, parameterName);
                return;
        }
    }

    /**
     * Same null check for the ActionBar kinds; the argument is not otherwise used.
     */
    public final void dispatchResult(ActionBar result) {
        int kind = this.kind;
        String parameterName = text.getDecryptedString("}zsy");
        switch ( kind ) {
            case 0:
                Intrinsics.checkNotNull(result, parameterName);
                return;
            case 1:
                Intrinsics.checkNotNull(result, parameterName);
                return;
            case 2:
                Intrinsics.checkNotNull(result, parameterName);
                return;
            case 3:
                Intrinsics.checkNotNull(result, parameterName);
                return;
            // Kind 6 reaches this default branch.
            default:
                Intrinsics.checkNotNull(result, parameterName);
                return;
        }
    }


    @Override
    public final Object invoke ( Object object) {
        // Kinds 0 to 13 always return Unit.INSTANCE after the check.
        Unit result = Unit.INSTANCE;
        int kind = this.kind;
        switch ( kind ) {
            case 0:
                // The cast throws ClassCastException for an argument that is not an ActionBar;
                // null passes the cast and is rejected by dispatchResult.
                ActionBar actResult = (ActionBar) object;
                dispatchResult( actResult );
                return result;
            case 1:
                actResult = (ActionBar) object;
                dispatchResult( actResult );
                return result;
            case 2:
                actResult = (ActionBar) object;
                dispatchResult( actResult );
                return result;
            case 3:
                actResult = (ActionBar) object;
                dispatchResult( actResult );
                return result;
            case 4:
                // Same pattern for the Intent kinds: a wrong type fails at the cast, and null
                // fails in dispatchIntent.
                Intent entityIntent = (Intent) object;
                dispatchIntent( entityIntent );
                return result;
            case 5:
                entityIntent = (Intent) object;
                dispatchIntent( entityIntent );
                return result;
            case 6:
                actResult = (ActionBar) object;
                dispatchResult( actResult );
                return result;
            case 7:
                entityIntent = (Intent) object;
                dispatchIntent( entityIntent );
                return result;
            case 8:
                entityIntent = (Intent) object;
                dispatchIntent( entityIntent );
                return result;
            case 9:
                entityIntent = (Intent) object;
                dispatchIntent( entityIntent );
                return result;
            case 10:
                entityIntent = (Intent) object;
                dispatchIntent( entityIntent );
                return result;
            case 11:
                entityIntent = (Intent) object;
                dispatchIntent( entityIntent );
                return result;
            case 12:
                entityIntent = (Intent) object;
                dispatchIntent( entityIntent );
                return result;
            case 13:
                entityIntent = (Intent) object;
                dispatchIntent( entityIntent );
                return result;
            case 14:
                // Returns a boxed Boolean: true for null and false for any other argument, with no
                // type check.
                Object obj = object;
                return obj == null;
            case 15:
                // Throws at the cast for a non-String and at the check for null; otherwise returns
                // the same reference unchanged.
                obj = ( String ) object;
                String obj_str = text.getDecryptedString("zs{\u007f");
                Intrinsics.checkNotNull(obj, obj_str);
                return obj;
            case 16:
                // Returns the element only when it is a CoroutineDispatcher. Other elements and
                // null give null.
                obj = ( CoroutineContext.Element ) object;
                return obj instanceof CoroutineDispatcher ? ( CoroutineDispatcher ) obj : null;
            case 17:
                // Same filter, for ExecutorCoroutineDispatcher.
                obj = ( CoroutineContext.Element ) object;
                return obj instanceof ExecutorCoroutineDispatcher ? ( ExecutorCoroutineDispatcher ) obj : null;
            case 18:
                // Pass-through: the argument, null included, is returned as it is.
                return object;
            default:
                // Any kind outside 0 to 18 lands here: the argument must be a Throwable or null,
                // and the result is always null.
                obj = ( Throwable ) object;
                return null;
        }
    }
}

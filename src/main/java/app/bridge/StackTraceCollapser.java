/*
 * Shortens stack traces in one of two ways and also acts as a FlagResolver that returns fixed
 * numbers. With kind 1, a trace longer than limit is cut down to its first and last frames. With
 * any other kind, a repeated frame sequence is kept at most limit times in a row. resolve always
 * returns limit and resolveFlag always returns 0, whatever the context or key.
 */
package app.bridge;

import android.content.Context;

import java.util.HashMap;

import trace.StackTraceTransform;

public final class StackTraceCollapser implements FlagResolver, StackTraceTransform {
    /**
     * Chooses the transform mode. The one-argument constructor sets 0, the mode that collapses
     * repeats.
     */
    public final int kind;
    /**
     * Maximum total frames for kind 1, or the maximum number of copies of a repeated sequence for
     * the other mode.
     */
    public final int limit;

    public StackTraceCollapser(int limit) {
        this.kind = 0;
        this.limit = limit;
    }

    public StackTraceCollapser(int i, int i2) {
        this.kind = i2;
        this.limit = i;
    }

    @Override
    public final int resolve(Context context, String str) {
        return this.limit;
    }

    @Override
    public final int resolveFlag(Context context, String str, boolean z) {
        return 0;
    }

    @Override
    public final StackTraceElement[] transform(StackTraceElement[] stackTraceElementArr) {
        StackTraceElement[] result = stackTraceElementArr;
        int i2 = this.kind;
        int i3 = this.limit;
        switch (i2) {
            case 1:
                // Keeps the first and last frames when the trace is longer than the limit.
                if (stackTraceElementArr.length > i3) {
                    // Example: limit 5 gives tail 2 and head 3, so a 20-frame trace keeps frames 0
                    // to 2 and 18 to 19. An odd limit gives the extra frame to the head.
                    int tail = i3 / 2;
                    int head = i3 - tail;
                    result = new StackTraceElement[i3];
                    System.arraycopy(stackTraceElementArr, 0, result, 0, head);
                    System.arraycopy(stackTraceElementArr, stackTraceElementArr.length - tail, result, head, tail);
                }
                return result;
            default: {
                // Collapses repeated frame sequences, keeping at most limit copies of each.
                HashMap<StackTraceElement, Integer> hashMap = new HashMap<>();
                StackTraceElement[] stackTraceElementArr2 = new StackTraceElement[stackTraceElementArr.length];
                int i4 = 0;
                // Counts the copies of the current repeated sequence already kept. It starts at 1
                // because the first occurrence was copied as ordinary frames.
                int i5 = 1;
                int next;
                for (int i7 = 0; i7 < stackTraceElementArr.length; i7 = next + 1) {
                    StackTraceElement stackTraceElement = stackTraceElementArr[i7];
                    Integer num = hashMap.get(stackTraceElement);
                    boolean repeated = false;
                    if (num != null) {
                        int start = num;
                        int span = i7 - start;
                        // A cycle counts only if the next span of frames fits inside the array and
                        // equals the previous span frame by frame.
                        if (i7 + span <= stackTraceElementArr.length) {
                            repeated = true;
                            for (int i9 = 0; i9 < span; i9++) {
                                if (!stackTraceElementArr[start + i9].equals(stackTraceElementArr[i7 + i9])) {
                                    repeated = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (repeated) {
                        int span = i7 - num.intValue();
                        if (i5 < i3) {
                            System.arraycopy(stackTraceElementArr, i7, stackTraceElementArr2, i4, span);
                            i4 += span;
                            i5++;
                        }
                        // Skips the rest of the matched span, and the loop increment then steps
                        // past its last frame. Example: A B A B A B with limit 2 copies A B, then
                        // one more A B, then skips the third copy, giving A B A B.
                        next = span - 1 + i7;
                    } else {
                        stackTraceElementArr2[i4] = stackTraceElementArr[i7];
                        i4++;
                        next = i7;
                        // A frame that does not repeat ends any run, so the copy count resets.
                        i5 = 1;
                    }
                    hashMap.put(stackTraceElement, i7);
                }
                StackTraceElement[] stackTraceElementArr3 = new StackTraceElement[i4];
                System.arraycopy(stackTraceElementArr2, 0, stackTraceElementArr3, 0, i4);
                // When nothing was collapsed, the original array is returned instead of the equal
                // copy.
                return i4 < stackTraceElementArr.length ? stackTraceElementArr3 : result;
            }
        }
    }
}

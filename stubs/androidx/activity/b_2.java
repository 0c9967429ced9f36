package androidx.activity;

import app.apiclient.TaskBuilder;

/**
 * Stand-in for the R8-merged Runnable b_2; the tree creates only kind 12, the settle runnable of
 * Material's side-sheet state tracker (app.apiclient.TaskBuilder mode 4). The drag helper it drives is
 * not reachable from outside Material, so running it only marks the runnable as no longer posted.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((TaskBuilder) this.target).active = false;
    }
}

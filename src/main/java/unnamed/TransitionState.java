/*
 * Abstract transition object that tracks started and stopped flags; subclasses apply it to an
 * observer, attach it to a root view group and cancel it.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class TransitionState {

    public boolean started;
    public boolean stopped;

    public abstract void apply(TransitionObserver transitionListener);
    public abstract void attach(ViewGroup root);
    public abstract void cancel();
}

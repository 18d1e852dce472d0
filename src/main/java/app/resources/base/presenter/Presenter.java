package app.resources.base.presenter;

/** Base of every screen's presenter: it holds the view that the screen hands it. */
public abstract class Presenter<V> {
    private final V view;

    public Presenter(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }
}

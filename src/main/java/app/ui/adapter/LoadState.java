/*
 * Four loading states, each tied to a fixed code from 0 to 3.
 */
package app.ui.adapter;

public enum LoadState {
    Connection(0),
    Loader(1),
    Scroller(2),
    None(3);

    LoadState(int code) {
        this.code = code;
    }

    public final int code;
}

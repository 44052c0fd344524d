/*
 * Callback contract whose single method receives a Listener when work completes.
 */
package app.ad.callback;

public interface Listener {

    void onComplete(Listener listener);

}

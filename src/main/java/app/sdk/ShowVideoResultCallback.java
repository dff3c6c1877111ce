/*
 * Takes the playback result and always logs one event for the parent's order. It logs one more
 * chosen by the result (2, 1 or 0; any other value adds none), then forwards the result to the
 * parent's caller.
 */
package app.sdk;

import com.pdragon.app.util.UEtj;

import app.callback.ValueCallback;

class ShowVideoResultCallback implements ValueCallback<Integer> {
    final ShowVideoCallback parent;

    ShowVideoResultCallback(ShowVideoCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onValue(Integer integer) {
        UEtj.Uvu(parent.orderId, parent.extras);
        if(integer == 2){
            UEtj.bNyq(parent.orderId, parent.extras);
        }else if(integer == 1){
            UEtj.JgaFV(parent.orderId, parent.extras);
        }else if(integer == 0){
            UEtj.oixY(parent.orderId, parent.extras);
        }
        if(parent.callback != null) parent.callback.onValue(integer);
    }
}

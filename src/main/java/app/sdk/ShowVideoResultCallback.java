/*
 * Finishes the show-video chain. It calls UEtj.Uvu and then one UEtj method picked by result 2, 1
 * or 0, with other values picking none. It then passes the result to the parent's caller.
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
    public void onValue(Integer result) {
        UEtj.Uvu(parent.orderId, parent.extras);
        if(result == 2){
            UEtj.bNyq(parent.orderId, parent.extras);
        }else if(result == 1){
            UEtj.JgaFV(parent.orderId, parent.extras);
        }else if(result == 0){
            UEtj.oixY(parent.orderId, parent.extras);
        }
        if(parent.callback != null) parent.callback.onValue(result);
    }
}

// Stand-in for Play Core's in-app update (its task success listener): Play Core cannot be had here.
package async;

public interface OnSuccessListener {

    void onSuccess(Object result);
}

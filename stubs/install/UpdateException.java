// Stand-in for Play Core's in-app update (its error with a code): Play Core cannot be had here.
package install;

public final class UpdateException extends Exception {

    public UpdateException(int errorCode) {
        super("Install Error(" + errorCode + ")");
    }
}

// Stands for okio's logger (private in okio.Okio), which SocketCloseTimeout writes its close failures to.
package app.crypto.model;

import java.util.logging.Logger;

public final class Streams {
    public static final Logger logger = Logger.getLogger("okio.Okio");
}

package payload;

/**
 * The value that app.scan.PayloadCodec turns bytes into. No member of it is called.
 */
public interface Payload {
}

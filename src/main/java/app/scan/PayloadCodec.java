/*
 * Maps byte arrays to Payload values and objects back to byte arrays.
 */
package app.scan;

import payload.Payload;

public interface PayloadCodec {
  Payload convert(byte[] value);

  byte[] convertBack(Object value);
}

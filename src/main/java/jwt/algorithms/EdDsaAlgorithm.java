package jwt.algorithms;

import j5.d0_2;

import java.security.PublicKey;
import java.security.interfaces.EdECPublicKey;

public final class EdDsaAlgorithm extends a_2 {

  public EdDsaAlgorithm() {
    // Both arguments are "EdDSA", because JCA uses one name for Ed25519 and Ed448 alike.
    super("EdDSA", "EdDSA");
  }

  /**
   * Verifies the key is a EdEC key.
   */
  @Override
  public void m(PublicKey key) throws a9.a_2 {
    d0_2.p(key, EdECPublicKey.class);
  }

}

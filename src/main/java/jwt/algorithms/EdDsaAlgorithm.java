package jwt.algorithms;

import org.jose4j.jwx.KeyValidationSupport;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.EdECPrivateKey;
import java.security.interfaces.EdECPublicKey;

public final class EdDsaAlgorithm extends org.jose4j.jws.BaseSignatureAlgorithm {

  public EdDsaAlgorithm() {
    // Both names are "EdDSA", because JCA uses one name for Ed25519 and Ed448 alike.
    super("EdDSA", "EdDSA", "OKP");
  }

  /**
   * Verifies the key is a EdEC key.
   */
  @Override
  public void validatePublicKey(PublicKey key) throws org.jose4j.lang.InvalidKeyException {
    KeyValidationSupport.castKey(key, EdECPublicKey.class);
  }

  @Override
  public void validatePrivateKey(PrivateKey key) throws org.jose4j.lang.InvalidKeyException {
    KeyValidationSupport.castKey(key, EdECPrivateKey.class);
  }

}

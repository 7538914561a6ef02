/*
 * Builds a jose4j ECDSA signature algorithm from an int selector: 1 gives ES384, 2 gives ES512,
 * and anything else ES256.
 */
package jwt.algorithms;

public final class EcdsaAlgorithm extends org.jose4j.jws.EcdsaUsingShaAlgorithm {

     public static final String ES256 = "ES256";
     public static final String ES384 = "ES384";
     public static final String ES512 = "ES512";

     public static final int Es384 = 1;
     public static final int Es512 = 2;

     // Any other value selects ES256
     public EcdsaAlgorithm(int algorithm) {
          // Example: 2 selects SHA512withECDSA on P-521 with a 132-byte signature, two 66-byte
          // values.
          super(
                  algorithm==Es384 ? ES384 : (algorithm==Es512 ? ES512 : ES256),
                  algorithm==Es384 ? "SHA384withECDSA" : (algorithm==Es512 ? "SHA512withECDSA" : "SHA256withECDSA"),
                  algorithm==Es384 ? "P-384" : (algorithm==Es512 ? "P-521" : "P-256"),
                  algorithm==Es384 ? 96 : (algorithm==Es512 ? 132 : 64));
     }

}

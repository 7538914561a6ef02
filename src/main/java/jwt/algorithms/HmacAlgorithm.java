package jwt.algorithms;

/**
 * HMAC256, HMAC384, and HMAC512 Algorithms
 */
public final class HmacAlgorithm extends org.jose4j.jws.HmacUsingShaAlgorithm {

     public static final String HS256 = "HS256";
     public static final String HS384 = "HS384";
     public static final String HS512 = "HS512";

     public static final int Hs384 = 1;
     public static final int Hs512 = 2;

     /**
      * Initializes a new instance of HmacAlgorithm: HS384 for 1, HS512 for 2 and HS256 for any other value.
      */
     public HmacAlgorithm(int algorithm) {
          // The bit size, JWS name and JCA Mac name must stay in step. For example, 1 gives 384,
          // HS384 and HmacSHA384.
          super(
                  algorithm==Hs384 ? HS384 : (algorithm==Hs512 ? HS512 : HS256),
                  algorithm==Hs384 ? "HmacSHA384" : (algorithm==Hs512 ? "HmacSHA512" : "HmacSHA256"),
                  algorithm==Hs384 ? 384 : (algorithm==Hs512 ? 512 : 256));
     }

}

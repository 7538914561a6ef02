/*
 * Checks the Moshi JSON mapping of device bootstrap parameters and of devices. Each fixture is
 * parsed, one nested value is read to show the fields landed, and writing it back must give the
 * fixture string exactly, which pins key names, key order and layout. A device without its
 * required name must fail with Moshi's JsonDataException naming the field and the path.
 */
package stasis.client_android.lib.model.server.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;

import org.junit.Test;

import stasis.client_android.lib.model.JsonSupport;

public class DeviceJsonTest {
  /**
   * Because toJson must reproduce this string, keys must be in the order the adapter writes them,
   * with no whitespace.
   */
  private static final String BOOTSTRAP = "{\"authentication\":{\"token_endpoint\":\"http://localhost:1/oauth/token\","
      + "\"client_id\":\"client\",\"client_secret\":\"secret\",\"scopes\":{\"api\":\"urn:api\",\"core\":\"urn:core\"}},"
      + "\"server_api\":{\"url\":\"http://localhost:2\",\"user\":\"1b9a0a3c-5d2e-4f3b-9c1a-2e4f6a8b0c1d\","
      + "\"user_salt\":\"salt\",\"device\":\"6f1e2d3c-4b5a-4968-8778-695a4b3c2d1e\"},"
      + "\"server_core\":{\"address\":\"http://localhost:3\",\"node_id\":\"0a1b2c3d-4e5f-4a6b-8c7d-9e0f1a2b3c4d\"},"
      + "\"secrets\":{\"derivation\":{\"encryption\":{\"secret_size\":32,\"iterations\":100000,\"salt_prefix\":\"enc\"},"
      + "\"authentication\":{\"secret_size\":16,\"iterations\":150000,\"salt_prefix\":\"auth\"}},"
      + "\"encryption\":{\"file\":{\"key_size\":16,\"iv_size\":12},\"metadata\":{\"key_size\":24,\"iv_size\":12},"
      + "\"device_secret\":{\"key_size\":32,\"iv_size\":12}}}}";

  /**
   * The limits' retentions are plain numbers of seconds in JSON.
   */
  private static final String DEVICE = "{\"id\":\"6f1e2d3c-4b5a-4968-8778-695a4b3c2d1e\",\"name\":\"phone\","
      + "\"node\":\"0a1b2c3d-4e5f-4a6b-8c7d-9e0f1a2b3c4d\",\"owner\":\"1b9a0a3c-5d2e-4f3b-9c1a-2e4f6a8b0c1d\","
      + "\"active\":true,\"limits\":{\"max_crates\":100,\"max_storage\":1000000,\"max_storage_per_crate\":10000,"
      + "\"max_retention\":86400,\"min_retention\":60}}";

  @Test
  public void parsesAndWritesBackBootstrapParametersAndDevice() throws Exception {
    JsonAdapter<DeviceBootstrapParameters> bootstrap = JsonSupport.moshi.adapter(DeviceBootstrapParameters.class);
    JsonAdapter<Device> device = JsonSupport.moshi.adapter(Device.class);

    DeviceBootstrapParameters params = bootstrap.fromJson(BOOTSTRAP);
    assertEquals(150000, params.getSecrets().getDerivation().getAuthentication().getIterations());
    // An exact round trip: any renamed, reordered or dropped field makes this fail.
    assertEquals(BOOTSTRAP, bootstrap.toJson(params));

    Device parsed = device.fromJson(DEVICE);
    // 86400 in the JSON reads back as a Duration of 86400 seconds.
    assertEquals(86400L, parsed.getLimits().getMaxRetention().getSeconds());
    assertEquals(DEVICE, device.toJson(parsed));

    JsonDataException e = assertThrows(JsonDataException.class,
        () -> device.fromJson(DEVICE.replace("\"name\":\"phone\",", "")));
    // $ is the root object, where the name was expected.
    assertEquals("Required value 'name' missing at $", e.getMessage());
  }
}

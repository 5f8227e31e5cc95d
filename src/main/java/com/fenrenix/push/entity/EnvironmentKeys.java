/*
 * Picks one of four fixed key strings for the environment that AppResourceUtils reports, and keeps
 * it in a static cache for the life of the process. The four STG test endpoints share one key and
 * the four production push and statistics endpoints share another. The F test pair and the F
 * production pair each get their own key.
 */
package com.fenrenix.push.entity;

import android.content.Context;

import com.fenrenix.push.util.AppResourceUtils;

public class EnvironmentKeys {
	private static final String KEY_TEST = "AAAAAAAAAAAAAAAAAAAAAAE28n0emZxisNFIKSwtgxi5abiIpsdLyyY5hx+/ZQ2vUl63H8hTcbQk\nowmW8BuiDc7F0+12lSOMMEjuYDFLEj3B6zFGnXtP2MOady8x4W1z1MI3s/bPb1xpFkmq3JDOeg5g\nGQWuHAg56AOKsKjxqiNee1UhnzIS8Tg3habyavHTdNhCC1oUsoVGZ5xOUk5hfXKqpEe7TBcgiA5U\n6oWj6sHOuSiRKyaw/1PF+xQ+vPgvG2CnU2gvoRXGG2k4wThCq/hc7/1lwCTBAJ9jtphKMTkWGCTO\nz8HI1wUM54qGEnoRWEi7JhNx9uZxUfb+CQ3mhZ2uUzrhySSuVexw86bURK8XBATM2yE4IlacUuGJ\nVC588fhgo8K8NxxgcVKlO0t8HdD3BbYyi8aZw0kfweuRlYqzOUVrLVUnmTnujfgumL7lgzzZfKRq\nwHXvF2tJ4E8urrQLRh4xkffT3Hc3Yi20RlpKgjdMsjlECsqeRbl2vYjPa23ihVQhtOmWAS/OE1pK\n23JMVocZ1pMecqG5R2L7Kpc=";
	private static final String KEY_PROD = "AAAAAAAAAAAAAAAAAAAAAAE28n0emZxisNFIKSwtgxi5abiIpsdLyyY5hx+/ZQ2vEJahnV+oZ4eb\n8tcWx7Udys2335UYhpUiocdhYeV3yj7KQOJxx53KJiIWPR0HjMxYT+EkbAtZSAa1S/pkdR+Ztd3M\nBykqCE/mfItkq+VjFoxx9ZS9otHDBaFVz1TuuYza7yQGHMzEpuIhfoFIGSGbuUlOwGw+Ls9XeQQm\nGxsQUuLYHl2l2aK2lmtrPTyzkjtey+KzNF/iVmckLHImfkdt99GOwQGEqYVDuoWVpUoKhGHbP2X5\nLYHqb8GKD9nWy/siAcAv/OTSZg4b5HhqpyRlOSWZQ5WIBbG56SpeBdaQr3Bxc8qmiVwDpCnIpb6j\nNsZfWSU+XXNC7r7UgzdQPoxsA9n9Wjq+cl0PMQ7ELHg8JzjYjA6ZYDCjd/MSVqQgt01XlFllvpoy\neMl1fFXx6BY9/WlSpjnwj6T4yZYTRwZcxarbl5oYtYxRUE1H5dHsKYyTE4gZ4lmd6t7i9DhQnDOi\ngEW8iPx6SLSnsrw9QKjZOgk=";
	private static final String KEY_TEST_F = "AAAAAAAAAAAAAAAAAAAAAAE28n0emZxisNFIKSwtgxi5abiIpsdLyyY5hx+/ZQ2vD5Y7BcuMoSSZ\nX7VQLXwx+nAvoUXTiwNkltJOkgzRYrNrsqORVhyD4pd0BQHR2cZI2ZSsvUs+VFz7gNIajx0C82wu\nWjiDJ6Yno/+2bfcbkCcDi144yxAMgHnQZXeKjNl1nenaE1vdEVKJ2wrQSHK8rx78fNi7hTppB/oK\n5dwng6oKK9lqkFtEKKkAB7VJlTnZP38EwmcBzocWO8s0gQSu7vHDB+tPE8x/jVwf87CbLqjl2/QR\n2eaEGES/p3EgpW7ZJpMakDpnU/VDhAn4vY81vDKbpndtPGcnp1gCkBTeMSnoNxSCyy/g9VS0WUa4\n31OZHmIcEl4OtMbUM0mMl8xwlkSwMJXmU5YP9ms+AnEJOLsRHJNbYn24xJann0Ybc+ng+kI9LTe1\nr3f2Z9uAJg0yNTzvtdpI822xEraKiHUqffZYVj4yEd0V9hJYFrxm5vCSH3IqCAQaDEvPZ4tuA1c9\nvsMzciPJLxc1h6CLWU8n3Po=";
	private static final String KEY_PRODUCTION_F = "AAAAAAAAAAAAAAAAAAAAAAE28n0emZxisNFIKSwtgxi5abiIpsdLyyY5hx+/ZQ2v3LC/O4guN3IE\nyOzQf4hOXbcJHF0y41ZdqiTekkwJ2H2PvKiUrN6h0EUd44Fyc2+8D5AmFP0eKLRfg7YiDAk3lYoV\nGXyo7dIadKy2nNR1kkr1DTI3hrNfW4tQkqAaj2ioCVw0DbXmv103jmaZfhSQL4N/mZjZpsnnA++v\n1yN8ACBEFC2/XDWXMB1H/+Hk9yw9U/EWKm1Ev/puQx1AVaKTvsyhJkXCA/QLF2q9WdKxP74+vy4n\nTzy10hnSlWasurohaazyjEwW1+GBqKCN/3zckTaA6qjHbC2O8oSdIi6xlymIuIALtDIpeAX5XX5b\ntALJ9WCIhhfuw1gf4saDXyx2J1kH9hpPEDyOsxNELFD1nyTe7RXIUbuZKi+xFhOZXiwthCkWPnVt\nTlyEj3+nMk/DYYlKO8Woa4zf5MS84qgiWJIBXOJcBtuIJRo1nQVmx6+P05WmR7QswEUtO6mIxUuW\nmHMuVmI1+KEfwdBxlA/po8I=";

	/**
	 * Written only by getKey and never cleared, so once it is set, a later change of the
	 * configured environment within the same process is not seen.
	 */
	private static String cachedKey;

	/**
	 * Synchronized so that concurrent first calls resolve and store the key against the same
	 * static field one at a time.
	 */
	public static synchronized String getKey(Context ctx) {
		// Fast path after the first successful lookup; while the result is still null, every call
		// repeats the environment lookup.
		if (cachedKey != null) {
			return cachedKey;
		}

		// 按当前环境选择密钥
		Environment env = AppResourceUtils.getEnvironment(ctx);
		// Each of the twelve Environment constants has a branch here; a constant added to the enum
		// without a branch falls through and leaves cachedKey null, as does a null environment.
		if (env == Environment.TEST_STG1) {
			cachedKey = KEY_TEST;
		} else if (env == Environment.TEST_STG2) {
			cachedKey = KEY_TEST;
		} else if (env == Environment.TEST_STG3) {
			cachedKey = KEY_TEST;
        } else if (env == Environment.TEST_STG_GATEWAY_HTTP) {
			cachedKey = KEY_TEST;
			
		} else if (env == Environment.PRODUCTION) {
			cachedKey = KEY_PROD;
		} else if (env == Environment.PRODUCTION_GATEWAY_HTTP) {
			cachedKey = KEY_PROD;
		} else if (env == Environment.PRODUCTION_GATEWAY_STAT) {
			cachedKey = KEY_PROD;
		} else if (env == Environment.PRODUCTION_GATEWAY_STAT_HTTP) {
			cachedKey = KEY_PROD;
		} else if (env == Environment.TEST_F) {
			// For example, TEST_F and TEST_F_GATEWAY_HTTP both resolve to KEY_TEST_F, and
			// PRODUCTION_F and PRODUCTION_F_GATEWAY_HTTP both resolve to KEY_PRODUCTION_F.
			cachedKey = KEY_TEST_F;
		} else if (env == Environment.PRODUCTION_F) {
			cachedKey = KEY_PRODUCTION_F;
		} else if (env == Environment.TEST_F_GATEWAY_HTTP) {
			cachedKey = KEY_TEST_F;
		} else if (env == Environment.PRODUCTION_F_GATEWAY_HTTP) {
			cachedKey = KEY_PRODUCTION_F;
        }
        // Callers must allow for a null result when no branch matched.
        return cachedKey;
    }

}

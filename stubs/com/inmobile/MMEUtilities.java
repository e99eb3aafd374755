// Stand-in for the InAuth InMobile SDK (com.inmobile), which no registry serves: reads the server
// keys message the app ships in its assets.
package com.inmobile;

import android.app.Application;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class MMEUtilities {
    private MMEUtilities() {
    }

    public static byte[] readServerKeysMessage(Application application, String assetName) throws InMobileException {
        try (InputStream in = application.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new InMobileException("ERROR_READING_SERVER_KEYS", "cannot read asset " + assetName + ": " + e.getMessage());
        }
    }
}

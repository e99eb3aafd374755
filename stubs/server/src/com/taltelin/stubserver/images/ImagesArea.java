/*
 * Part of the backend stand-in (StubServer): the plain placeholder pictures the data files name
 * (products.json "image": "/images/products/<upc>.png", the home promotions and espots, the weekly
 * ad's circulars): a small
 * solid-colour square PNG per name, its colour taken from the name, so each picture differs. Only
 * names that the data files hold are served; others are a 404.
 */
package com.taltelin.stubserver.images;

import com.google.gson.JsonElement;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.HttpError;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Response;
import com.taltelin.stubserver.Router;
import com.taltelin.stubserver.Area;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class ImagesArea implements Area {
    private static final int SIZE = 64;

    /** The absolute URL of a picture path ("/images/..."), on the host the request came to. */
    public static String url(Request request, String path) {
        String host = request.header("Host");
        return "http://" + (host != null ? host : "127.0.0.1") + path;
    }

    @Override
    public void register(Router router) {
        router.get("/images/{kind}/{name}", this::image);
    }

    /** Whether a data file names this picture: a product's image, a promotion's or espot's id, or a circular's picture. */
    private static boolean known(String kind, String id) {
        switch (kind) {
            case "products":
                for (JsonElement p : Data.json("products.json").getAsJsonObject().getAsJsonArray("products")) {
                    if (p.getAsJsonObject().get("upc").getAsString().equals(id)) {
                        return true;
                    }
                }
                return false;
            case "promotions":
            case "espots":
                for (JsonElement e : Data.json("home-content.json").getAsJsonObject().getAsJsonArray(kind)) {
                    if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                        return true;
                    }
                }
                return false;
            case "weeklyad":
                for (JsonElement c : Data.json("weeklyad.json").getAsJsonObject().getAsJsonArray("circulars")) {
                    for (String key : List.of("thumbnail", "imageUrl")) {
                        if (c.getAsJsonObject().get(key).getAsString().equals("/images/weeklyad/" + id + ".png")) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                return false;
        }
    }

    private Object image(Request request) {
        String kind = request.param("kind");
        String name = request.param("name");
        if (!name.endsWith(".png") || !known(kind, name.substring(0, name.length() - 4))) {
            throw HttpError.notFound("picture " + kind + "/" + name);
        }
        int rgb = (kind + "/" + name).hashCode();
        // a light colour, so text over it stays readable
        byte r = (byte) (0x80 | (rgb >> 16 & 0x7f));
        byte g = (byte) (0x80 | (rgb >> 8 & 0x7f));
        byte b = (byte) (0x80 | (rgb & 0x7f));
        return new Response(200, Map.of("Content-Type", List.of("image/png")), png(r, g, b));
    }

    /** A SIZE x SIZE PNG of one colour. */
    static byte[] png(byte r, byte g, byte b) {
        byte[] raw = new byte[SIZE * (1 + SIZE * 3)];
        for (int y = 0; y < SIZE; y++) {
            int row = y * (1 + SIZE * 3);
            for (int x = 0; x < SIZE; x++) {
                raw[row + 1 + x * 3] = r;
                raw[row + 2 + x * 3] = g;
                raw[row + 3 + x * 3] = b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            compressed.write(buf, 0, deflater.deflate(buf));
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(out);
            data.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(SIZE);
            h.writeInt(SIZE);
            h.write(new byte[] {8, 2, 0, 0, 0});
            chunk(data, "IHDR", header.toByteArray());
            chunk(data, "IDAT", compressed.toByteArray());
            chunk(data, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] body) throws IOException {
        out.writeInt(body.length);
        byte[] t = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        out.write(t);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        out.writeInt((int) crc.getValue());
    }
}

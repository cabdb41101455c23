package converter.gson;

import c.g.e.a0;
import c.g.e.f0.c_2;
import c.g.e.k_2;

import g.e0;
import g.y;

import h.e_2;
import h.f_2;

import j.h_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

public final class GsonRequestBodyConverter<T> implements h_2<T, g.h0> {
  /**
   * The declared charset matches the one the writer encodes with, so the header agrees with the
   * body bytes.
   */
  public static final y MEDIA_TYPE = y.b("application/json; charset=UTF-8");
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  public final k_2 gson;
  public final a0<T> adapter;

  public GsonRequestBodyConverter(k_2 gson, a0<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public g.h0 a(T value) throws IOException {
    f_2 buffer = new f_2();
    Writer writer = new OutputStreamWriter(new e_2(buffer), UTF_8);
    c_2 jsonWriter = gson.h(writer);
    adapter.write(jsonWriter, value);
    // Closing flushes pending characters into the buffer, so the bytes must be read only after
    // this.
    jsonWriter.close();
    return new e0(MEDIA_TYPE, buffer.j());
  }
}

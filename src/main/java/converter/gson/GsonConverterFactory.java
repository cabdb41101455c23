package converter.gson;

import c.g.e.a0;
import c.g.e.k_2;

import g.h0;
import g.k0;

import j.h_2;
import j.v;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * A converter factory which uses Gson for JSON.
 * <p>
 * Because Gson is so flexible in the types it supports, this converter assumes that it can handle
 * all types.
 */
public final class GsonConverterFactory extends h_2.a_2 {
  /**
   * Each call builds a new factory around a default-constructed instance.
   */
  public static GsonConverterFactory create() {
    return new GsonConverterFactory(new k_2());
  }

  public final k_2 gson;

  public GsonConverterFactory(k_2 gson) {
    // Rejected here, so a null instance fails when the factory is built rather than on the first
    // conversion.
    if (gson == null) throw new NullPointerException("gson == null");
    this.gson = gson;
  }

  @Override
  public h_2<?, h0> a(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, v retrofit) {
    // The adapter is looked up once, when the converter is created, not on every conversion.
    a0<Object> adapter = gson.e(new c.g.e.e0.a_2<Object>(type));
    return new GsonRequestBodyConverter<>(gson, adapter);
  }

  @Override
  public h_2<k0, ?> b(Type type,
      Annotation[] annotations, v retrofit) {
    a0<Object> adapter = gson.e(new c.g.e.e0.a_2<Object>(type));
    return new GsonResponseBodyConverter<>(gson, adapter);
  }
}

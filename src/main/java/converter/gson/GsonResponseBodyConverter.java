package converter.gson;

import c.g.e.a0;
import c.g.e.f0.a_2;
import c.g.e.k_2;

import g.k0;

import j.h_2;

import java.io.IOException;

public final class GsonResponseBodyConverter<T> implements h_2<k0, T> {
  public final k_2 gson;
  public final a0<T> adapter;

  public GsonResponseBodyConverter(k_2 gson, a0<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public T a(k0 value) throws IOException {
    a_2 jsonReader = gson.g(value.a());
    try {
      T result = adapter.read(jsonReader);
      return result;
    } finally {
      value.close();
    }
  }
}

/*
 * Deserializes a response body by reading its character stream through a Gson JsonReader and the
 * TypeAdapter. The finally block closes the body whether reading succeeds or throws.
 */
package converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  public final Gson gson;
  public final TypeAdapter<T> adapter;

  public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public T convert(ResponseBody value) throws IOException {
    JsonReader jsonReader = gson.newJsonReader(value.charStream());
    try {
      T result = adapter.read(jsonReader);
      return result;
    } finally {
      value.close();
    }
  }
}

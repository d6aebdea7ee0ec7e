/*
 * Reads and writes V3PassportTicketRegistrationsBodyModel as a JSON object with the keys orderId,
 * orderEmail and barcode, and one nullable String adapter handles all three. fromJson records in a
 * bit mask which keys appeared. When all three appeared it calls the plain constructor. Otherwise
 * it reflects on a constructor that also takes the mask, so absent fields get their declared
 * defaults. That reflected constructor is cached in a field shared across calls.
 */
package io.te2.tickets.addTickets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class V3PassportTicketRegistrationsBodyModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<V3PassportTicketRegistrationsBodyModel>() {
  /**
   * The key order here sets the indexes that selectName returns: 0 is orderId, 1 is orderEmail and
   * 2 is barcode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "orderEmail",
      "barcode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderId")

  @Volatile
  private var constructorRef:
      Constructor<V3PassportTicketRegistrationsBodyModel>? = null

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("V3PassportTicketRegistrationsBodyModel").append(')')
  }

  override fun fromJson(reader: JsonReader): V3PassportTicketRegistrationsBodyModel {
    var orderId: String? = null
    var orderEmail: String? = null
    var barcode: String? = null
    // Every bit starts set and is cleared when its key is read; a bit still set tells the defaults
    // constructor to use that parameter's default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key present with a JSON null still clears its bit, so the field becomes null rather
          // than taking its default.
          orderId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          orderEmail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          barcode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is equal only when the three low bits are all clear, meaning every key was present. For
    // example, JSON with only orderId leaves 0xfffffffe, so the test fails and the reflected path
    // gives defaults to orderEmail and barcode.
    if (mask0 == 0xfffffff8.toInt()) {
      return V3PassportTicketRegistrationsBodyModel(
          orderId = orderId,
          orderEmail = orderEmail,
          barcode = barcode
      )
    }
    // The volatile field is read once into a local; on first use the constructor is found by
    // reflection and stored for later calls.
    var localConstructorRef = constructorRef
    if (localConstructorRef == null) {
      localConstructorRef =
          V3PassportTicketRegistrationsBodyModel::class.java.getDeclaredConstructor(String::
          class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructorRef
    }
    // The trailing null fills the marker parameter, while mask0 tells the constructor which of the
    // three arguments to replace with defaults.
    return localConstructorRef.newInstance(
        orderId,
        orderEmail,
        barcode,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: V3PassportTicketRegistrationsBodyModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are written on every call, including fields whose value is null.
    writer.beginObject()
    writer.name("orderId")
    nullableStringAdapter.toJson(writer, value_.orderId)
    writer.name("orderEmail")
    nullableStringAdapter.toJson(writer, value_.orderEmail)
    writer.name("barcode")
    nullableStringAdapter.toJson(writer, value_.barcode)
    writer.endObject()
  }
}

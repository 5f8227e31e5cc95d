/*
 * Converts typed values into writes on a RouteNavigator.Builder. Each setter holds an extra name,
 * or none for navigation settings, and its applyTo casts the value to one expected type and calls
 * the matching builder method. Several setters also offer an iterable form through
 * toIterableSetter, an array form through toArraySetter, or both; each form reads the whole
 * collection and makes one builder call. Setters keep no mutable state, so one instance can serve
 * many builders. A value of the wrong type fails with ClassCastException at the cast.
 */
package com.garneren.lib.router;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * T is whatever type the caller passes in, and each subclass casts it itself, so the generic
 * parameter gives no compile-time type check.
 */
abstract class ExtraSetter<T> {

  /**
   * Writes value into builder with at most one builder call; NOOP makes none.
   */
  abstract void applyTo(RouteNavigator.Builder builder, T value);

  /**
   * Returns null by default, so a setter without an override has no iterable form. Only
   * ToStringSetter, IntSetter, FlagSetter, ParcelableSetter and StringSetter override it, so
   * callers must handle null.
   */
  ExtraSetter<Iterable<T>> toIterableSetter() {
    return null;
  }

  /**
   * Ignores every value, for places where a setter is required but nothing should be written.
   */
  public static final ExtraSetter<?> NOOP = new ExtraSetter<Object>() {
    @Override
    void applyTo(RouteNavigator.Builder builder, Object value) {
    }
  };

  static class BooleanSetter<T> extends ExtraSetter<T> {

    private final String name;

    BooleanSetter(String name) {
      this.name = name;
    }

    @Override
    void applyTo(RouteNavigator.Builder builder, T value) {
      // The value is unboxed into putBoolean's primitive parameter, so a null value throws
      // NullPointerException.
      builder.putBoolean(name, (Boolean) value);
    }
  }

  static class ToStringSetter<T> extends ExtraSetter<T> {
    private final String name;

    ToStringSetter(String name) {
      this.name = name;
    }

    @Override
    void applyTo(RouteNavigator.Builder builder, T value) {
      // Null becomes the empty string instead of leaving the extra unset. Anything else goes
      // through String.valueOf, so 42 is stored as "42".
      builder.putString(name, value == null ? "" : String.valueOf(value));
    }

    @Override
    ExtraSetter<Iterable<T>> toIterableSetter() {
      return new ExtraSetter<Iterable<T>>() {
        @Override
        void applyTo(RouteNavigator.Builder builder, Iterable<T> value) {
          // The builder copies this list into a new ArrayList before storing it.
          builder.putStringList(name, (List<String>) value);
        }
      };
    }
  }

  static class IntSetter<T> extends ExtraSetter<T> {

    private final String name;

    IntSetter(String name) {
      this.name = name;
    }

    @Override
    void applyTo(RouteNavigator.Builder builder, T value) {
      if (value instanceof Integer) {
        Integer intValue = (Integer) value;
        builder.putInt(name, intValue);
      } else {
        builder.putInt(name, (Integer) value); // Auto unboxing
      }
    }

    @Override
    ExtraSetter<Iterable<T>> toIterableSetter() {
      return new ExtraSetter<Iterable<T>>() {
        @Override
        void applyTo(RouteNavigator.Builder builder, Iterable<T> value) {
          // Copying into a fresh list lets any Iterable be passed, not only a List; each element
          // is read as an Integer.
          List<Integer> values = new ArrayList<>();
          for (Integer integer : (Iterable<Integer>) value) {
            values.add(integer);
          }

          builder.putIntegerList(name, values);
        }
      };
    }
  }

  static class FloatSetter<T> extends ExtraSetter<T> {

    private final String name;

    FloatSetter(String name) {
      this.name = name;
    }

    @Override
    void applyTo(RouteNavigator.Builder builder, T value) {
      if (value instanceof Float) {
        Float floatValue = (Float) value;
        builder.putFloat(name, floatValue);
      } else {
        builder.putFloat(name, (Float) value); // Auto unboxing
      }
    }

    /**
     * This does not override the base class and is reached only through the FloatSetter type. The
     * returned setter accepts float[] or Float[], because Array.get boxes primitive elements.
     */
    public ExtraSetter<?> toArraySetter() {
      return new ExtraSetter<Object>() {
        @Override
        void applyTo(RouteNavigator.Builder builder, Object value) {
          // A null array writes nothing and leaves the extra unset.
          if (value == null) {
            return;
          }
          int length = Array.getLength(value);
          float[] floats = new float[length];
          for (int i = 0; i < length; i++) {
            // Each element is unboxed, so a null element in a Float[] throws NullPointerException.
            floats[i] = (Float) Array.get(value, i);
          }
          builder.putFloatArray(name, floats);
        }
      };
    }
  }

  /**
   * Has no name because its values go to the intent flags, not to a named extra.
   */
  static class FlagSetter<T> extends ExtraSetter<T> {

    @Override
    void applyTo(RouteNavigator.Builder builder, T value) {
      // A single value goes through addFlag, which hands it to withFlags without OR-ing in flags
      // already set.
      builder.addFlag((Integer) value);
    }

    @Override
    ExtraSetter<Iterable<T>> toIterableSetter() {
      return new ExtraSetter<Iterable<T>>() {
        @Override
        void applyTo(RouteNavigator.Builder builder, Iterable<T> value) {
          List<Integer> values = new ArrayList<>();
          // addFlagList ORs each element into the existing flags. With flags 0x1 and values [0x2,
          // 0x4], the result is 0x7.
          for (Integer integer : (Iterable<Integer>) value) {
            values.add(integer);
          }

          builder.addFlagList(values);
        }
      };
    }

    public ExtraSetter<?> toArraySetter() {
      return new ExtraSetter<Object>() {
        @Override
        void applyTo(RouteNavigator.Builder builder, Object value) {
          if (value == null) {
            return;
          }
          int length = Array.getLength(value);
          int[] ints = new int[length];
          for (int i = 0; i < length; i++) {
            ints[i] = (Integer) Array.get(value, i);
          }
          // Accepts int[] or Integer[]. The values are unboxed first and then merged by addFlags.
          builder.addFlags(ints);
        }
      };
    }
  }

  static class BundleSetter<T> extends ExtraSetter<T> {
    private final String name;

    BundleSetter(String name) {
      this.name = name;
    }

    @Override
    void applyTo(RouteNavigator.Builder builder, T value) {
      builder.putBundle(name, (Bundle) value);
    }
  }

  static class ParcelableSetter<T> extends ExtraSetter<T> {
    private final String name;

    ParcelableSetter(String name) {
      this.name = name;
    }

    @Override
    void applyTo(RouteNavigator.Builder builder, T value) {
      builder.putParcelable(name, (Parcelable) value);
    }

    @Override
    ExtraSetter<Iterable<T>> toIterableSetter() {
      return new ExtraSetter<Iterable<T>>() {
        @Override
        void applyTo(RouteNavigator.Builder builder, Iterable<T> value) {
          // Elements are gathered into a list typed as Parcelable, so any Iterable works as long
          // as each element casts to Parcelable.
          List<Parcelable> values = new ArrayList<>();
          for (Parcelable parcelable : (Iterable<Parcelable>) value) {
            values.add(parcelable);
          }
          builder.putParcelableList(name, values);
        }
      };
    }

    public ExtraSetter<?> toArraySetter() {
      return new ExtraSetter<Object>() {
        @Override
        void applyTo(RouteNavigator.Builder builder, Object value) {
          if (value == null) {
            return;
          }
          int length = Array.getLength(value);
          // A new Parcelable[] is built instead of passing the source array through. An array of a
          // concrete Parcelable subtype is therefore accepted, provided each element casts.
          Parcelable[] array = new Parcelable[length];
          for (int i = 0; i < length; i++) {
            array[i] = (Parcelable) Array.get(value, i);
          }
          builder.putParcelableArray(name, array);
        }
      };
    }
  }

  static class SerializableSetter<T> extends ExtraSetter<T> {
    private final String name;

    SerializableSetter(String name) {
      this.name = name;
    }

    @Override
    void applyTo(RouteNavigator.Builder builder, T value) {
      builder.putSerializable(name, (Serializable) value);
    }
  }

  static class ObjectSetter<T> extends ExtraSetter<T> {
    private final String name;

    ObjectSetter(String name) {
      this.name = name;
    }

    @Override
    void applyTo(RouteNavigator.Builder builder, T value) {
      builder.putObject(name, value);
    }
  }

  static class ByteSetter<T> extends ExtraSetter<T> {
    private final String name;

    ByteSetter(String name) {
      this.name = name;
    }

    @Override
    void applyTo(RouteNavigator.Builder builder, T value) {
      builder.putByte(name, (Byte) value);
    }

    public ExtraSetter<?> toArraySetter() {
      return new ExtraSetter<Object>() {
        @Override
        void applyTo(RouteNavigator.Builder builder, Object value) {
          if (value == null) {
            return;
          }
          int length = Array.getLength(value);
          byte[] bytes = new byte[length];
          for (int i = 0; i < length; i++) {
            // Works for byte[] and Byte[] alike, since each element is unboxed to a primitive
            // byte.
            bytes[i] = (Byte) Array.get(value, i);
          }
          builder.putByteArray(name, bytes);
        }
      };
    }
  }

  static class CharSetter<T> extends ExtraSetter<T> {
    private final String name;

    CharSetter(String name) {
      this.name = name;
    }

    @Override
    void applyTo(RouteNavigator.Builder builder, T value) {
      builder.putChar(name, (Character) value);
    }

    public ExtraSetter<?> toArraySetter() {
      return new ExtraSetter<Object>() {
        @Override
        void applyTo(RouteNavigator.Builder builder, Object value) {
          if (value == null) {
            return;
          }
          int length = Array.getLength(value);
          char[] chars = new char[length];
          for (int i = 0; i < length; i++) {
            chars[i] = (Character) Array.get(value, i);
          }
          builder.putCharArray(name, chars);
        }
      };
    }
  }

  static class StringSetter<T> extends ExtraSetter<T> {
    private final String name;

    StringSetter(String name) {
      this.name = name;
    }

    @Override
    void applyTo(RouteNavigator.Builder builder, T value) {
      // Stored through putCharSequence, unlike ToStringSetter, which stores a String.
      builder.putCharSequence(name, (CharSequence) value);
    }

    @Override
    ExtraSetter<Iterable<T>> toIterableSetter() {
      return new ExtraSetter<Iterable<T>>() {
        @Override
        void applyTo(RouteNavigator.Builder builder, Iterable<T> value) {
          List<CharSequence> values = new ArrayList<>();
          for (CharSequence charSequence : (Iterable<CharSequence>) value) {
            values.add(charSequence);
          }

          builder.putCharSequenceList(name, values);
        }
      };
    }

    public ExtraSetter<?> toArraySetter() {
      return new ExtraSetter<Object>() {
        @Override
        void applyTo(RouteNavigator.Builder builder, Object value) {
          if (value == null) {
            return;
          }
          int length = Array.getLength(value);
          CharSequence[] chars = new CharSequence[length];
          for (int i = 0; i < length; i++) {
            // Each element must be a CharSequence; a String[] passes because String implements
            // CharSequence.
            chars[i] = (CharSequence) Array.get(value, i);
          }
          builder.putCharSequenceArray(name, chars);
        }
      };
    }
  }

  static class DoubleSetter<T> extends ExtraSetter<T> {
    private final String name;

    DoubleSetter(String name) {
      this.name = name;
    }

    @Override
    void applyTo(RouteNavigator.Builder builder, T value) {
      builder.putDouble(name, (Double) value);
    }
  }

  static class LongSetter<T> extends ExtraSetter<T> {
    private final String name;

    LongSetter(String name) {
      this.name = name;
    }

    @Override
    void applyTo(RouteNavigator.Builder builder, T value) {
      builder.putLong(name, (Long)value);
    }
  }

  /**
   * This setter and the ones after it set navigation parameters instead of named extras, so none
   * of them takes a name.
   */
  static class ActivitySetter<T> extends ExtraSetter<T> {

    @Override
    void applyTo(RouteNavigator.Builder builder, T value) {
      builder.setActivity((Activity) value);
    }
  }

  static class RequestCodeSetter<T> extends ExtraSetter<T> {

    @Override
    void applyTo(RouteNavigator.Builder builder, T value) {
      builder.setRequestCode((Integer)value);
    }
  }

  static class ContextSetter<T> extends ExtraSetter<T> {

    @Override
    void applyTo(RouteNavigator.Builder builder, T value) {
      builder.setContext((Context) value);
    }
  }

  static class CallbackSetter<T> extends ExtraSetter<T> {

    @Override
    void applyTo(RouteNavigator.Builder builder, T value) {
      builder.setCallback((NavigationCallback) value);
    }
  }

  static class EnterAnimSetter<T> extends ExtraSetter<T> {

    @Override
    void applyTo(RouteNavigator.Builder builder, T value) {
      // The animation is applied only if the enter and exit values both end up positive; see
      // RouteNavigator.navigate.
      builder.setEnterAnim((Integer) value);
    }
  }

  static class ExitAnimSetter<T> extends ExtraSetter<T> {

    @Override
    void applyTo(RouteNavigator.Builder builder, T value) {
      builder.setExitAnim((Integer) value);
    }
  }

  static class OptionsSetter<T> extends ExtraSetter<T> {

    @Override
    @RequiresApi(16)
    void applyTo(RouteNavigator.Builder builder, T value) {
      // Has the same RequiresApi(16) as Builder.setOptions. The options go straight onto the
      // postcard rather than into a builder field.
      builder.setOptions((ActivityOptionsCompat) value);
    }
  }
}

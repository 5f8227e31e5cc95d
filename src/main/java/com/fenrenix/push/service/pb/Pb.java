/*
 * Defines three protocol-buffer-lite message types, Msg, Ack and Ping, each with its own read-only
 * view interface, message class and mutable builder. Incoming bytes reach the parseFrom overloads,
 * which hand a CodedInputStream to the class's PARSER. The parser runs the private constructor's
 * tag loop, which stores each known field and sets that field's bit in bitField0_. Outgoing data
 * leaves through writeTo, which writes only fields whose bit is set. Builders gather values with
 * set* and clear*, and build() copies them into a new message through buildUnchecked. It then
 * rejects the result unless isInitialized() finds every required field present.
 */
package com.fenrenix.push.service.pb;

import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * Pb holds only the nested message, builder and view types; it has no fields or methods of its
 * own.
 */
public final class Pb {

  /**
   * Read-only view that both Msg and MsgBuilder implement, so code can read fields the same way
   * from a finished message or from a builder still being filled.
   */
  public interface MsgOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasId();

    String getId();

    com.google.protobuf.ByteString
        getIdBytes();

    boolean hasTarget();

    String getTarget();

    com.google.protobuf.ByteString
        getTargetBytes();

    boolean hasType();

    Msg.Type getType();

    boolean hasDesc();

    String getDesc();

    com.google.protobuf.ByteString
        getDescBytes();

    boolean hasPayload();

    com.google.protobuf.ByteString getPayload();

    boolean hasTime();

    long getTime();
  }
  /**
   * Msg carries six fields: id, target and desc as strings, type as the Type enum, payload as raw
   * bytes and time as a signed 64-bit value. isInitialized() requires every field except desc.
   */
  public static final class Msg extends
      com.google.protobuf.GeneratedMessageLite implements
      MsgOrBuilder {
    /**
     * Called only from MsgBuilder.buildUnchecked, which afterwards assigns the fields and the
     * presence bits directly on the new object.
     */
    private Msg(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    /**
     * Leaves references null and numbers 0; in the shown code only DEFAULT_INSTANCE is made this
     * way, and the static block right after fills it in.
     */
    private Msg(boolean noInit) { }

    /**
     * The static block runs initFields on the shared default, so it reads as "", UNKNOWN, EMPTY
     * and 0 while bitField0_ stays 0, which makes every has*() on it return false.
     */
    private static final Msg DEFAULT_INSTANCE = new Msg(true);
    static {
      DEFAULT_INSTANCE.initFields();
    }
    /**
     * One shared instance per class; MsgBuilder.mergeFrom compares against it by identity to skip
     * merging it.
     */
    public static Msg getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Instance-level route to the same shared object, used by getDefaultInstanceForType.
     */
    public Msg defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Returns a new empty builder; the receiver's values are not copied, which is what toBuilder
     * is for.
     */
    @java.lang.Override
    public MessageLite.Builder newBuilderForType() {
      return newBuilderInstance();
    }


    @java.lang.Override
    public MessageLite getDefaultInstanceForType() {
      return defaultInstance();
    }

    /**
     * Reached only through PARSER.parsePartialFrom. Each known field's raw value is stored and its
     * presence bit set. If a field number repeats, the later value overwrites the earlier one, so
     * the last occurrence wins. The id, target and desc fields are kept as ByteString here, and
     * the getters decode them only when first asked.
     */
    private Msg(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults are set before reading, so fields missing from the input read as "", UNKNOWN, EMPTY
      // and 0 rather than null.
      initFields();
      try {
        boolean done = false;
        // Each tag is (field number << 3) | wire type; 0 marks the end of input.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // default sits before the numbered cases, but a Java switch matches by value, so label
            // order has no effect. Every tag not listed below goes to parseUnknownField, and the loop ends
            // when that returns false.
            default: {
              if (!parseUnknownField(input, null, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is 1 << 3 | 2, meaning field 1 as length-delimited bytes. If field 1 arrived
            // as a varint it would carry tag 8, match no case here and go to default.
            case 10: {
              this.bitField0_ |= 0x00000001;
              this.id = input.readBytes();
              break;
            }
            case 18: {
              this.bitField0_ |= 0x00000002;
              this.target = input.readBytes();
              break;
            }
            // Tag 24 is 3 << 3 | 0, a varint. forNumber returns null for any number other than 0
            // or 1. Such a value is read and consumed but dropped, so the presence bit stays clear
            // and type keeps UNKNOWN from initFields.
            case 24: {
              Type value = Type.forNumber(input.readEnum());
              if (value != null) {
                this.bitField0_ |= 0x00000004;
                this.type = value;
              }
              break;
            }
            // Tag 34 is 4 << 3 | 2; desc is stored as bytes just like id and target.
            case 34: {
              this.bitField0_ |= 0x00000008;
              this.desc = input.readBytes();
              break;
            }
            // Tag 42 is 5 << 3 | 2; payload stays a ByteString and is never decoded as text.
            case 42: {
              this.bitField0_ |= 0x00000010;
              this.payload = input.readBytes();
              break;
            }
            // Tag 48 is 6 << 3 | 0. The varint is read as a signed 64-bit value, so a negative
            // time takes the full ten varint bytes on the wire.
            case 48: {
              this.bitField0_ |= 0x00000020;
              this.time = input.readInt64();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly filled message rides on the exception, so mergeFromStream can still merge the
        // fields that were read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is rewrapped into InvalidProtocolBufferException, with the same
        // partial message attached, so the constructor throws only that type.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    /**
     * Every parseFrom and parseDelimitedFrom overload, and mergeFromStream, goes through this
     * parser. parsePartialFrom itself does no required-field check.
     */
    public static com.google.protobuf.Parser<Msg> PARSER =
        new com.google.protobuf.AbstractParser<Msg>() {
      public Msg parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Msg(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<Msg> getParserForType() {
      return PARSER;
    }

    /**
     * Wire values for field 3. getNumber() returns the number that is written, and forNumber maps it
     * back.
     */
    public enum Type implements com.google.protobuf.Internal.EnumLite {
      UNKNOWN(0, 0),
      TXT(1, 1),
      ;

      /**
       * These constants equal the numbers passed to the constructors and returned by getNumber(),
       * usable as case labels over raw ints.
       */
      public static final int UNKNOWN_VALUE = 0;
      public static final int TXT_VALUE = 1;


      public final int getNumber() {
        return value;
      }

      /**
       * Returns null instead of throwing for an unrecognized number, so every caller must test for
       * null, as the parsing constructor does.
       */
      public static Type forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return TXT;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Wraps forNumber in the library's EnumLiteMap interface and is returned by
       * internalGetValueMap. It yields null for exactly the numbers forNumber does.
       */
      private static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Type>() {
              public Type findValueByNumber(int number) {
                return Type.forNumber(number);
              }
            };


      private final int value;

      Type(int index, int value) {
        this.value = value;
      }
    }

    // One presence bit per field, in field order.
    private int bitField0_;
    /**
     * Bits map 0x01 to id, 0x02 to target, 0x04 to type, 0x08 to desc, 0x10 to payload and 0x20 to
     * time. For example, a message parsed with only id and time gets bitField0_ = 0x21.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. getId and getIdBytes each replace it with the form
     * they return, so the stored form can switch between calls while the value stays the same.
     */
    private Object id;
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * toStringUtf8 returns a String even for malformed bytes, so this getter does not fail on bad
     * input. Because the ByteString is kept in that case, writeTo still sends the bytes exactly as
     * received.
     */
    public String getId() {
      Object ref = id;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String replaces the stored bytes only when isValidUtf8() returns true. Otherwise the
        // bytes stay, and every call decodes them again.
        if (bs.isValidUtf8()) {
          id = s;
        }
        return s;
      }
    }
    /**
     * A held String is encoded once and the ByteString replaces it. writeTo and getSerializedSize
     * call this, so after the first of them the field stays in byte form until getId is called.
     */
    public com.google.protobuf.ByteString
        getIdBytes() {
      Object ref = id;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        id = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int TARGET_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString scheme as id, under bit 0x02 and field number 2.
     */
    private Object target;
    public boolean hasTarget() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decoding follows getId: the String is kept only when the bytes are valid UTF-8.
     */
    public String getTarget() {
      Object ref = target;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          target = s;
        }
        return s;
      }
    }
    /**
     * Encodes and keeps the bytes, the same way as getIdBytes.
     */
    public com.google.protobuf.ByteString
        getTargetBytes() {
      Object ref = target;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        target = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int TYPE_FIELD_NUMBER = 3;
    /**
     * Never null after construction: initFields sets UNKNOWN, the parser assigns only non-null
     * forNumber results, and buildUnchecked copies a builder value that setType kept non-null.
     */
    private Type type;
    public boolean hasType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Returns UNKNOWN both when the field was absent and when it was sent as 0; only hasType()
     * tells the two apart.
     */
    public Type getType() {
      return type;
    }

    public static final int DESC_FIELD_NUMBER = 4;
    /**
     * Same String-or-ByteString scheme as id. desc is the one field that isInitialized() does not
     * require.
     */
    private Object desc;
    public boolean hasDesc() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Caches the decoded String only for valid UTF-8, as getId does.
     */
    public String getDesc() {
      Object ref = desc;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          desc = s;
        }
        return s;
      }
    }
    /**
     * Encodes and keeps the bytes, the same way as getIdBytes.
     */
    public com.google.protobuf.ByteString
        getDescBytes() {
      Object ref = desc;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        desc = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int PAYLOAD_FIELD_NUMBER = 5;
    /**
     * Raw bytes, returned exactly as stored with no decoding; the value is ByteString.EMPTY when
     * absent.
     */
    private com.google.protobuf.ByteString payload;
    public boolean hasPayload() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public com.google.protobuf.ByteString getPayload() {
      return payload;
    }

    public static final int TIME_FIELD_NUMBER = 6;
    private long time;
    public boolean hasTime() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * Returns 0 both when the field was absent and when it was sent as 0; check hasTime() to tell
     * them apart.
     */
    public long getTime() {
      return time;
    }

    /**
     * Sets the same defaults the builder's field initializers use, so an absent field reads the
     * same on a parsed message, a built message and the default instance.
     */
    private void initFields() {
      id = "";
      target = "";
      type = Type.UNKNOWN;
      desc = "";
      payload = com.google.protobuf.ByteString.EMPTY;
      time = 0L;
    }
    /**
     * -1 means not yet checked, 0 means a required field is missing and 1 means complete. The
     * cached answer stays valid because the message has no setters, and buildUnchecked finishes
     * filling the fields before anyone can call isInitialized().
     */
    private byte memoizedIsInitialized = -1;
    /**
     * For example, a Msg parsed from input that holds only id and target fails at hasType(), and 0
     * is cached for every later call.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (!hasId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasTarget()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasPayload()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasTime()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in field-number order, each only when its bit is set, so an absent field is
     * left out rather than written as its default. The leading getSerializedSize() call only fills
     * the size cache; its return value is not used here.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getTargetBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(3, type.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getDescBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, payload);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt64(6, time);
      }
    }

    /**
     * -1 means not yet computed. The cached size stays right because field values never change
     * after construction. Only the String-or-ByteString form of a string field changes, and for
     * valid UTF-8 both forms encode to the same bytes.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Worked sizes: id "ab" costs 1 tag byte, 1 length byte and 2 data bytes, for 4 in total. A
      // time of 0 costs 1 tag byte and 1 varint byte, for 2. A negative time costs 1 + 10 = 11.
      size = 0;
      // These presence checks must match writeTo() field for field, or the cached size will disagree
      // with the bytes actually written.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getTargetBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, type.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getDescBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, payload);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, time);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      // Hands Java serialization to the superclass's replacement object instead of serializing
      // these fields directly.
      return super.writeReplace();
    }

    /**
     * Each overload delegates to PARSER. The library's parseFrom runs parsePartialFrom and then
     * rejects any result whose isInitialized() is false, so a Msg missing a required field
     * surfaces as InvalidProtocolBufferException.
     */
    public static Msg parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Msg parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Msg parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Msg parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Msg parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Msg parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and parses only that many bytes, so several Msg values
     * can follow one another on one stream.
     */
    public static Msg parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Msg parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Parses from an already wrapped CodedInputStream, with the same required-field check as the
     * byte and stream forms.
     */
    public static Msg parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Msg parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Each call returns a new builder with all fields at their defaults and all bits clear.
     */
    public static com.fenrenix.push.service.pb.Pb.Msg.MsgBuilder newBuilder() { return MsgBuilder.create(); }
    public com.fenrenix.push.service.pb.Pb.Msg.MsgBuilder newBuilderInstance() {
      return newBuilder();
    }
    /**
     * Copies only the fields the prototype has set; the rest keep the builder's defaults.
     */
    public static com.fenrenix.push.service.pb.Pb.Msg.MsgBuilder newBuilder(com.fenrenix.push.service.pb.Pb.Msg prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * The builder starts out holding the same String and ByteString objects as this message. Both
     * types are immutable, and setters replace references, so later builder changes leave this
     * message untouched.
     */
    public com.fenrenix.push.service.pb.Pb.Msg.MsgBuilder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart with its own six fields and its own bitField0_. A set* call stores a
     * value and sets the bit. A clear* call restores the default and clears the bit.
     */
    public static final class MsgBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder
        implements MsgOrBuilder {

      /**
       * Casts its argument, so passing any message other than a Msg throws ClassCastException.
       */
      @java.lang.Override
      public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
        return mergeFrom((com.fenrenix.push.service.pb.Pb.Msg) other);
      }

      @java.lang.Override
      public com.google.protobuf.AbstractMessageLite.Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Delegates to mergeFromStream and returns this builder.
        return mergeFromStream(input, extensionRegistry);
      }



      /**
       * build() rejects a message that is missing required fields, while buildPartial() returns it
       * without checking.
       */
      @java.lang.Override
      public MessageLite build() {
        return buildChecked();
      }

      @java.lang.Override
      public MessageLite buildPartial() {
        return buildUnchecked();
      }

      @java.lang.Override
      public com.google.protobuf.GeneratedMessageLite.Builder clear() {
        return clearAll();
      }

      @java.lang.Override
      public com.google.protobuf.GeneratedMessageLite.Builder clone() {
        return cloneBuilder();
      }

      @java.lang.Override
      public com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
        return defaultInstance();
      }





      /**
       * Private; the public way in is Msg.newBuilder().
       */
      private static com.fenrenix.push.service.pb.Pb.Msg.MsgBuilder create() {
        return new com.fenrenix.push.service.pb.Pb.Msg.MsgBuilder();
      }

      /**
       * The builder's initFields is empty; the field initializers below already hold the defaults.
       */
      private MsgBuilder() {
        super();
        initFields();
      }

      /**
       * After super.clear(), every field and its bit is reset, leaving this builder in the same
       * state as a fresh one.
       */
      public MsgBuilder clearAll() {
        super.clear();
        
        id = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        target = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        type = Type.UNKNOWN;
        bitField0_ = (bitField0_ & ~0x00000004);
        desc = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        payload = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000010);
        time = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      /**
       * Goes through buildUnchecked so that an incomplete builder can still be copied. Only set
       * fields carry over, which matches the source because its unset fields already hold their
       * defaults.
       */
      public MsgBuilder cloneBuilder() {
        return create().mergeFrom(buildUnchecked());
      }

      public com.fenrenix.push.service.pb.Pb.Msg defaultInstance() {
        return com.fenrenix.push.service.pb.Pb.Msg.getDefaultInstance();
      }

      /**
       * The message is built first and checked afterwards. On failure, the built object goes into
       * the exception and this builder keeps its values.
       */
      public com.fenrenix.push.service.pb.Pb.Msg buildChecked() {
        com.fenrenix.push.service.pb.Pb.Msg result = buildUnchecked();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      public com.fenrenix.push.service.pb.Pb.Msg buildUnchecked() {
        // Every value is copied whether or not its bit is set. Only the presence bits decide what
        // has*() reports and what writeTo() writes. The result holds the same object references as the
        // builder.
        com.fenrenix.push.service.pb.Pb.Msg result = new com.fenrenix.push.service.pb.Pb.Msg(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id = id;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.target = target;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.type = type;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.desc = desc;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.payload = payload;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.time = time;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Each field that other has set overwrites the value here; fields absent in other are left
       * as they are. id, target and desc are copied as the raw stored object without decoding.
       * type, payload and time go through their setters, whose null checks do not fire for
       * messages this code builds.
       */
      public MsgBuilder mergeFrom(com.fenrenix.push.service.pb.Pb.Msg other) {
        // This is an identity check only. The default has no bits set, so merging it would change
        // nothing anyway.
        if (other == com.fenrenix.push.service.pb.Pb.Msg.getDefaultInstance()) return this;
        if (other.hasId()) {
          bitField0_ |= 0x00000001;
          id = other.id;
          
        }
        if (other.hasTarget()) {
          bitField0_ |= 0x00000002;
          target = other.target;
          
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasDesc()) {
          bitField0_ |= 0x00000008;
          desc = other.desc;
          
        }
        if (other.hasPayload()) {
          setPayload(other.getPayload());
        }
        if (other.hasTime()) {
          setTime(other.getTime());
        }
        return this;
      }

      /**
       * Same rule as Msg.isInitialized(), but computed again on every call because builder fields
       * keep changing.
       */
      public final boolean isInitialized() {
        if (!hasId()) {
          
          return false;
        }
        if (!hasTarget()) {
          
          return false;
        }
        if (!hasType()) {
          
          return false;
        }
        if (!hasPayload()) {
          
          return false;
        }
        if (!hasTime()) {
          
          return false;
        }
        return true;
      }

      /**
       * On success the parsed message is merged field by field, so fields absent from the input
       * keep this builder's current values instead of being cleared.
       */
      public MsgBuilder mergeFromStream(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // If parsing fails, the finally block still merges whatever message getUnfinishedMessage() yields from the
        // exception, and only then does the exception propagate. The builder can therefore be left
        // partly updated after a failed call. If getUnfinishedMessage() yields null, nothing is merged.
        com.fenrenix.push.service.pb.Pb.Msg parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.fenrenix.push.service.pb.Pb.Msg) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Uses the same bit layout as Msg.bitField0_; buildUnchecked copies it bit for bit into the
       * result.
       */
      private int bitField0_;

      /**
       * Starts as "", the same default the message uses.
       */
      private Object id = "";
      
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getId() {
        Object ref = id;
        // Unlike the message getter, the builder always keeps the decoded String, with no isValidUtf8()
        // check.
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          id = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Encodes a held String once and keeps the bytes, as the message getter does.
       */
      public com.google.protobuf.ByteString
          getIdBytes() {
        Object ref = id;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          id = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Rejects null with NullPointerException. An empty string is accepted and still marks the
       * field present, so it is written on the wire and satisfies isInitialized().
       */
      public MsgBuilder setId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        id = value;
        
        return this;
      }
      /**
       * The default instance's getId() returns "", so this restores the builder's starting value.
       */
      public MsgBuilder clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id = getDefaultInstance().getId();
        
        return this;
      }
      /**
       * Stores the bytes without checking UTF-8. If they are invalid, a built message keeps them
       * as bytes and writeTo sends them unchanged.
       */
      public MsgBuilder setIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        id = value;
        
        return this;
      }

      /**
       * Same scheme as id, under bit 0x02.
       */
      private Object target = "";
      
      public boolean hasTarget() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getTarget() {
        Object ref = target;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          target = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getTargetBytes() {
        Object ref = target;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          target = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Null is rejected; "" counts as present.
       */
      public MsgBuilder setTarget(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        target = value;
        
        return this;
      }
      public MsgBuilder clearTarget() {
        bitField0_ = (bitField0_ & ~0x00000002);
        target = getDefaultInstance().getTarget();
        
        return this;
      }
      /**
       * Unchecked bytes, as with setIdBytes.
       */
      public MsgBuilder setTargetBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        target = value;
        
        return this;
      }

      /**
       * Starts at UNKNOWN, which is what getType() returns until setType or mergeFrom changes it.
       */
      private Type type = Type.UNKNOWN;
      
      public boolean hasType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public Type getType() {
        return type;
      }
      /**
       * UNKNOWN is accepted and marks the field present, so it is written as 0 and satisfies
       * isInitialized(). An unset type also reads UNKNOWN but does neither.
       */
      public MsgBuilder setType(Type value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        type = value;
        
        return this;
      }
      /**
       * Resets to UNKNOWN directly instead of reading the default instance, with the same result.
       */
      public MsgBuilder clearType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        type = Type.UNKNOWN;
        
        return this;
      }

      /**
       * Same scheme as id, under bit 0x08; isInitialized() does not check desc.
       */
      private Object desc = "";
      
      public boolean hasDesc() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getDesc() {
        Object ref = desc;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          desc = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getDescBytes() {
        Object ref = desc;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          desc = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Null is rejected; "" counts as present and is written.
       */
      public MsgBuilder setDesc(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        desc = value;
        
        return this;
      }
      public MsgBuilder clearDesc() {
        bitField0_ = (bitField0_ & ~0x00000008);
        desc = getDefaultInstance().getDesc();
        
        return this;
      }
      public MsgBuilder setDescBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        desc = value;
        
        return this;
      }

      /**
       * Starts as ByteString.EMPTY, never null.
       */
      private com.google.protobuf.ByteString payload = com.google.protobuf.ByteString.EMPTY;
      
      public boolean hasPayload() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public com.google.protobuf.ByteString getPayload() {
        return payload;
      }
      /**
       * EMPTY is a valid value and still sets bit 0x10; it is written as field 5 with length 0.
       */
      public MsgBuilder setPayload(com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        payload = value;
        
        return this;
      }
      /**
       * The default instance's payload is EMPTY, so this restores the starting value.
       */
      public MsgBuilder clearPayload() {
        bitField0_ = (bitField0_ & ~0x00000010);
        payload = getDefaultInstance().getPayload();
        
        return this;
      }

      private long time;
      
      public boolean hasTime() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public long getTime() {
        return time;
      }
      /**
       * Any long, including 0 and negative values, is stored and sets bit 0x20.
       */
      public MsgBuilder setTime(long value) {
        bitField0_ |= 0x00000020;
        time = value;
        
        return this;
      }
      /**
       * Clears bit 0x20 and sets time back to 0, the same value an unset field reads as.
       */
      public MsgBuilder clearTime() {
        bitField0_ = (bitField0_ & ~0x00000020);
        time = 0L;
        
        return this;
      }

      private void initFields() {
      }
      
      
    }
  }

  /**
   * Read-only view over Ack and AckBuilder, exposing the one id field.
   */
  public interface AckOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasId();

    String getId();

    com.google.protobuf.ByteString
        getIdBytes();
  }
  /**
   * Ack carries a single string, id, as field 1, and isInitialized() requires it.
   */
  public static final class Ack extends
      com.google.protobuf.GeneratedMessageLite implements
      AckOrBuilder {
    private Ack(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private Ack(boolean noInit) { }

    private static final Ack DEFAULT_INSTANCE = new Ack(true);
    static {
      DEFAULT_INSTANCE.initFields();
    }
    public static Ack getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public Ack defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Override
    public MessageLite.Builder newBuilderForType() {
      return newBuilderInstance();
    }


    @java.lang.Override
    public MessageLite getDefaultInstanceForType() {
      return defaultInstance();
    }

    /**
     * Runs the same loop as Msg's parsing constructor, with one known tag: 10, which is 1 << 3 |
     * 2. If id appears more than once, the last value wins.
     */
    private Ack(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      try {
        boolean done = false;
        // Each tag is (field number << 3) | wire type; 0 marks the end of input.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Every tag other than 10 goes to parseUnknownField, and the loop ends when that returns false.
              if (!parseUnknownField(input, null, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              this.bitField0_ |= 0x00000001;
              this.id = input.readBytes();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partial Ack rides on the exception so that AckBuilder.mergeFromStream can still
        // merge it.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    /**
     * Every Ack parseFrom overload and AckBuilder.mergeFromStream go through this parser.
     */
    public static com.google.protobuf.Parser<Ack> PARSER =
        new com.google.protobuf.AbstractParser<Ack>() {
      public Ack parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Ack(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<Ack> getParserForType() {
      return PARSER;
    }

    /**
     * Only bit 0x01, for id, is used.
     */
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString and switches form on reads, like Msg.id.
     */
    private Object id;
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getId() {
      Object ref = id;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String is kept only when isValidUtf8() returns true; otherwise each call decodes
        // again.
        if (bs.isValidUtf8()) {
          id = s;
        }
        return s;
      }
    }
    /**
     * Encodes a held String once and keeps the bytes.
     */
    public com.google.protobuf.ByteString
        getIdBytes() {
      Object ref = id;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        id = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Only id needs a default, "".
     */
    private void initFields() {
      id = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Caches -1, 0 or 1 like Msg. For example, an empty byte array parses to an Ack without id;
     * parsePartialFrom accepts it, but it fails here.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (!hasId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * With id unset this writes nothing, so the encoded Ack is zero bytes long.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getIdBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    /**
     * Worked size: id "x" costs 1 tag byte, 1 length byte and 1 data byte, for 3 in total; with id
     * unset the size is 0.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getIdBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each overload delegates to PARSER, and the library's parseFrom rejects an Ack without id.
     */
    public static Ack parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Ack parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Ack parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Ack parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Ack parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Ack parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix before parsing an Ack from a stream.
     */
    public static Ack parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Ack parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Ack parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Ack parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Each call returns a new empty AckBuilder.
     */
    public static com.fenrenix.push.service.pb.Pb.Ack.AckBuilder newBuilder() { return AckBuilder.create(); }
    public com.fenrenix.push.service.pb.Pb.Ack.AckBuilder newBuilderInstance() {
      return newBuilder();
    }
    /**
     * Copies id only when the prototype has it set.
     */
    public static com.fenrenix.push.service.pb.Pb.Ack.AckBuilder newBuilder(com.fenrenix.push.service.pb.Pb.Ack prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Starts a builder that shares this Ack's id object; setters replace the reference, so the Ack
     * is unaffected.
     */
    public com.fenrenix.push.service.pb.Pb.Ack.AckBuilder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of Ack, with its own id and bitField0_.
     */
    public static final class AckBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder
        implements AckOrBuilder {

      /**
       * Casts its argument, so any message other than an Ack throws ClassCastException.
       */
      @java.lang.Override
      public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
        return mergeFrom((com.fenrenix.push.service.pb.Pb.Ack) other);
      }

      @java.lang.Override
      public com.google.protobuf.AbstractMessageLite.Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return mergeFromStream(input, extensionRegistry);
      }



      @java.lang.Override
      public MessageLite build() {
        return buildChecked();
      }

      @java.lang.Override
      public MessageLite buildPartial() {
        return buildUnchecked();
      }

      @java.lang.Override
      public com.google.protobuf.GeneratedMessageLite.Builder clear() {
        return clearAll();
      }

      @java.lang.Override
      public com.google.protobuf.GeneratedMessageLite.Builder clone() {
        return cloneBuilder();
      }

      @java.lang.Override
      public com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
        return defaultInstance();
      }





      private static com.fenrenix.push.service.pb.Pb.Ack.AckBuilder create() {
        return new com.fenrenix.push.service.pb.Pb.Ack.AckBuilder();
      }

      private AckBuilder() {
        super();
        initFields();
      }

      /**
       * Resets id to "" and clears its bit after super.clear().
       */
      public AckBuilder clearAll() {
        super.clear();
        
        id = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Copies through buildUnchecked, so an incomplete builder can be cloned.
       */
      public AckBuilder cloneBuilder() {
        return create().mergeFrom(buildUnchecked());
      }

      public com.fenrenix.push.service.pb.Pb.Ack defaultInstance() {
        return com.fenrenix.push.service.pb.Pb.Ack.getDefaultInstance();
      }

      /**
       * Throws when id is unset; otherwise returns the built Ack.
       */
      public com.fenrenix.push.service.pb.Pb.Ack buildChecked() {
        com.fenrenix.push.service.pb.Pb.Ack result = buildUnchecked();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * id is copied even when unset; only the copied bit decides whether it is written.
       */
      public com.fenrenix.push.service.pb.Pb.Ack buildUnchecked() {
        com.fenrenix.push.service.pb.Pb.Ack result = new com.fenrenix.push.service.pb.Pb.Ack(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id = id;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Copies the raw id object when the other Ack has it set; an identical default instance is
       * skipped.
       */
      public AckBuilder mergeFrom(com.fenrenix.push.service.pb.Pb.Ack other) {
        if (other == com.fenrenix.push.service.pb.Pb.Ack.getDefaultInstance()) return this;
        if (other.hasId()) {
          bitField0_ |= 0x00000001;
          id = other.id;
          
        }
        return this;
      }

      /**
       * Computed again on every call; true only when id is set.
       */
      public final boolean isInitialized() {
        if (!hasId()) {
          
          return false;
        }
        return true;
      }

      /**
       * On success the parsed Ack is merged, so an input without id leaves the builder's current
       * id in place.
       */
      public AckBuilder mergeFromStream(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // As in MsgBuilder, a failed parse still merges whatever getUnfinishedMessage() yields before the exception
        // is rethrown.
        com.fenrenix.push.service.pb.Pb.Ack parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.fenrenix.push.service.pb.Pb.Ack) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      /**
       * Starts as "", the same default Ack uses.
       */
      private Object id = "";
      
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Always keeps the decoded String, with no isValidUtf8() check, unlike Ack.getId.
       */
      public String getId() {
        Object ref = id;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          id = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Encodes a held String once and keeps the bytes.
       */
      public com.google.protobuf.ByteString
          getIdBytes() {
        Object ref = id;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          id = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Rejects null; "" is accepted and counts as present.
       */
      public AckBuilder setId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        id = value;
        
        return this;
      }
      /**
       * Restores "" from the default instance and clears bit 0x01.
       */
      public AckBuilder clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id = getDefaultInstance().getId();
        
        return this;
      }
      /**
       * Stores the bytes without checking UTF-8.
       */
      public AckBuilder setIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        id = value;
        
        return this;
      }

      private void initFields() {
      }
      
      
    }
  }

  /**
   * Read-only view over Ping and PingBuilder, exposing two long fields.
   */
  public interface PingOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasTime2();

    long getTime2();

    boolean hasTime();

    long getTime();
  }
  /**
   * Ping carries two signed 64-bit values: time2 as field 1, which isInitialized() requires, and
   * time as field 2, which is optional.
   */
  public static final class Ping extends
      com.google.protobuf.GeneratedMessageLite implements
      PingOrBuilder {
    private Ping(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private Ping(boolean noInit) { }

    private static final Ping DEFAULT_INSTANCE = new Ping(true);
    static {
      DEFAULT_INSTANCE.initFields();
    }
    public static Ping getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public Ping defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Override
    public MessageLite.Builder newBuilderForType() {
      return newBuilderInstance();
    }


    @java.lang.Override
    public MessageLite getDefaultInstanceForType() {
      return defaultInstance();
    }

    /**
     * Known tags are 8 (1 << 3 | 0) for time2 and 16 (2 << 3 | 0) for time, both varints. Anything
     * else, such as tag 9 for field 1 sent as fixed64, goes to parseUnknownField instead.
     */
    private Ping(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      try {
        boolean done = false;
        // Each tag is (field number << 3) | wire type; 0 marks the end of input.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Every tag other than 8 and 16 goes to parseUnknownField, and the loop ends when that returns
              // false.
              if (!parseUnknownField(input, null, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              this.bitField0_ |= 0x00000001;
              this.time2 = input.readInt64();
              break;
            }
            case 16: {
              this.bitField0_ |= 0x00000002;
              this.time = input.readInt64();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partial Ping is attached to the exception, so mergeFromStream can recover the fields
        // read so far.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    /**
     * All Ping parsing, including PingBuilder.mergeFromStream, goes through this parser.
     */
    public static com.google.protobuf.Parser<Ping> PARSER =
        new com.google.protobuf.AbstractParser<Ping>() {
      public Ping parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Ping(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<Ping> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x01 marks time2 and bit 0x02 marks time.
     */
    private int bitField0_;
    public static final int TIME2_FIELD_NUMBER = 1;

    public static final int TIME_FIELD_NUMBER = 2;

    private long time2;
    public boolean hasTime2() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns 0 both when time2 is absent and when it was sent as 0; use hasTime2().
     */
    public long getTime2() {
      return time2;
    }

    private long time;
    public boolean hasTime() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Returns 0 when absent; only hasTime() shows whether time was sent.
     */
    public long getTime() {
      return time;
    }

    /**
     * Both fields default to 0.
     */
    private void initFields() {
      time2 = 0L;
      time = 0L;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Only time2 is required, so a Ping with just time set fails and caches 0.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (!hasTime2()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes time2 before time, and each only when its bit is set.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, time2);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, time);
      }
    }

    private int memoizedSerializedSize = -1;
    /**
     * Worked size: time2 = 1 and time = 300 give (1 tag + 1 varint byte) + (1 tag + 2 varint
     * bytes) = 5.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Must follow the same presence checks as writeTo() so that the cached size matches the output.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, time2);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, time);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each overload delegates to PARSER, and the library's parseFrom rejects a Ping without time2.
     */
    public static Ping parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Ping parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Ping parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Ping parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Ping parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Ping parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix before parsing a Ping from a stream.
     */
    public static Ping parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Ping parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Ping parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Ping parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Each call returns a new PingBuilder with both values 0 and both bits clear.
     */
    public static com.fenrenix.push.service.pb.Pb.Ping.PingBuilder newBuilder() { return PingBuilder.create(); }
    public com.fenrenix.push.service.pb.Pb.Ping.PingBuilder newBuilderInstance() {
      return newBuilder();
    }
    /**
     * Copies only the fields the prototype has set.
     */
    public static com.fenrenix.push.service.pb.Pb.Ping.PingBuilder newBuilder(com.fenrenix.push.service.pb.Pb.Ping prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public com.fenrenix.push.service.pb.Pb.Ping.PingBuilder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of Ping, with its own two longs and bitField0_.
     */
    public static final class PingBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder
        implements PingOrBuilder {

      /**
       * Casts its argument, so any message other than a Ping throws ClassCastException.
       */
      @java.lang.Override
      public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
        return mergeFrom((com.fenrenix.push.service.pb.Pb.Ping) other);
      }

      @java.lang.Override
      public com.google.protobuf.AbstractMessageLite.Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return mergeFromStream(input, extensionRegistry);
      }



      @java.lang.Override
      public MessageLite build() {
        return buildChecked();
      }

      @java.lang.Override
      public MessageLite buildPartial() {
        return buildUnchecked();
      }

      @java.lang.Override
      public com.google.protobuf.GeneratedMessageLite.Builder clear() {
        return clearAll();
      }

      @java.lang.Override
      public com.google.protobuf.GeneratedMessageLite.Builder clone() {
        return cloneBuilder();
      }

      @java.lang.Override
      public com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
        return defaultInstance();
      }





      private static com.fenrenix.push.service.pb.Pb.Ping.PingBuilder create() {
        return new com.fenrenix.push.service.pb.Pb.Ping.PingBuilder();
      }

      private PingBuilder() {
        super();
        initFields();
      }

      /**
       * Zeroes both values and clears both bits after super.clear().
       */
      public PingBuilder clearAll() {
        super.clear();
        
        time2 = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        time = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Copies through buildUnchecked, so a builder without time2 can still be cloned.
       */
      public PingBuilder cloneBuilder() {
        return create().mergeFrom(buildUnchecked());
      }

      public com.fenrenix.push.service.pb.Pb.Ping defaultInstance() {
        return com.fenrenix.push.service.pb.Pb.Ping.getDefaultInstance();
      }

      /**
       * Throws when time2 is unset; time may be absent.
       */
      public com.fenrenix.push.service.pb.Pb.Ping buildChecked() {
        com.fenrenix.push.service.pb.Pb.Ping result = buildUnchecked();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * Both longs are copied whatever their bits; the copied bits alone decide presence.
       */
      public com.fenrenix.push.service.pb.Pb.Ping buildUnchecked() {
        com.fenrenix.push.service.pb.Pb.Ping result = new com.fenrenix.push.service.pb.Pb.Ping(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.time2 = time2;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.time = time;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Uses the setters for both fields, so each set value overwrites the builder's and marks it
       * present.
       */
      public PingBuilder mergeFrom(com.fenrenix.push.service.pb.Pb.Ping other) {
        if (other == com.fenrenix.push.service.pb.Pb.Ping.getDefaultInstance()) return this;
        if (other.hasTime2()) {
          setTime2(other.getTime2());
        }
        if (other.hasTime()) {
          setTime(other.getTime());
        }
        return this;
      }

      /**
       * Computed again on every call; true only when time2 is set.
       */
      public final boolean isInitialized() {
        if (!hasTime2()) {
          
          return false;
        }
        return true;
      }

      /**
       * On success the parsed Ping is merged, so a field missing from the input keeps its current
       * builder value.
       */
      public PingBuilder mergeFromStream(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // A failed parse still merges whatever getUnfinishedMessage() yields before the exception is rethrown.
        com.fenrenix.push.service.pb.Pb.Ping parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.fenrenix.push.service.pb.Pb.Ping) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private long time2;
      
      public boolean hasTime2() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getTime2() {
        return time2;
      }
      /**
       * Any long, including 0, is stored and sets bit 0x01, which satisfies isInitialized().
       */
      public PingBuilder setTime2(long value) {
        bitField0_ |= 0x00000001;
        time2 = value;
        
        return this;
      }
      /**
       * Sets time2 back to 0 and clears bit 0x01, which makes build() fail until time2 is set
       * again.
       */
      public PingBuilder clearTime2() {
        bitField0_ = (bitField0_ & ~0x00000001);
        time2 = 0L;
        
        return this;
      }

      private long time;
      
      public boolean hasTime() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getTime() {
        return time;
      }
      /**
       * Any long value is stored and sets bit 0x02.
       */
      public PingBuilder setTime(long value) {
        bitField0_ |= 0x00000002;
        time = value;
        
        return this;
      }
      /**
       * Sets time back to 0 and clears bit 0x02, so writeTo leaves field 2 out.
       */
      public PingBuilder clearTime() {
        bitField0_ = (bitField0_ & ~0x00000002);
        time = 0L;
        
        return this;
      }

      /**
       * Empty, since the field declarations already hold the defaults of 0.
       */
      private void initFields() {
      }
      
      
    }
  }

}

package com.prisavia.cloud.gateway.proto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;

public final class PrisaviaCryptoV2Dto {
  private PrisaviaCryptoV2Dto() {}

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public interface RbOrBuilder extends
      MessageLiteOrBuilder {

    ByteString getC();

    @Override
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
  }

  public  static final class Rb extends
      GeneratedMessageLite<Rb, Rb.Builder> implements
      RbOrBuilder {
    private Rb() {
      c_ = ByteString.EMPTY;
    }
    public static final int C_FIELD_NUMBER = 1;
    private ByteString c_;

    @Override
    public ByteString getC() {
      return c_;
    }

    private void setC(ByteString value) {
      value.getClass();
  
      c_ = value;
    }

    private void clearC() {

      c_ = getDefaultInstance().getC();
    }

    public static Rb parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Rb parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Rb parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Rb parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Rb parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Rb parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Rb parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Rb parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Rb parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Rb parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Rb parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Rb parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Rb prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<Rb, Builder> implements
        RbOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public ByteString getC() {
        return ((Rb) instance).getC();
      }

      public Builder setC(ByteString value) {
        copyOnWrite();
        ((Rb) instance).setC(value);
        return this;
      }

      public Builder clearC() {
        copyOnWrite();
        ((Rb) instance).clearC();
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // Dispatches on the ordinal of the requested operation.
      switch (method.ordinal()) {
        case 3: {
          return new Rb();
        }
        case 4: {
          return new Builder();
        }
        case 2: {
            Object[] objects = new Object[] {
              "c_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          Parser<Rb> parser = PARSER;
          if (parser == null) {
            synchronized (Rb.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Rb>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case 0: {
          return (byte) 1;
      }
      case 1: {
          return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final Rb DEFAULT_INSTANCE;
    static {
      Rb defaultInstance = new Rb();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Rb.class, defaultInstance);
    }

    public static Rb getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Rb> PARSER;

    public static Parser<Rb> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}

package com.prisavia.cloud.gateway.proto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.b12;
import unnamed.b21;
import unnamed.c12;
import unnamed.d21;
import unnamed.gg1;
import unnamed.h21;
import unnamed.i21;
import unnamed.mh2;
import unnamed.vs;
import unnamed.xr0;
import unnamed.yx;

public final class PrisaviaCryptoV2Dto {
  private PrisaviaCryptoV2Dto() {}

  public static void registerAllExtensions(
      xr0 registry) {
  }

  public interface RbOrBuilder extends
      c12 {

    vs getC();

    @Override
    b12 getDefaultInstanceForType();

    boolean isInitialized();
  }

  public  static final class Rb extends
      i21 implements
      RbOrBuilder {
    private Rb() {
      c_ = vs.b;
    }
    public static final int C_FIELD_NUMBER = 1;
    private vs c_;

    @Override
    public vs getC() {
      return c_;
    }

    private void setC(vs value) {
      value.getClass();
  
      c_ = value;
    }

    private void clearC() {

      c_ = getDefaultInstance().getC();
    }

    public static Rb parseFrom(
        ByteBuffer data)
        throws gg1 {
      return i21.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Rb parseFrom(
        ByteBuffer data,
        xr0 extensionRegistry)
        throws gg1 {
      return i21.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Rb parseFrom(
        vs data)
        throws gg1 {
      return i21.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Rb parseFrom(
        vs data,
        xr0 extensionRegistry)
        throws gg1 {
      return i21.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Rb parseFrom(byte[] data)
        throws gg1 {
      return i21.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Rb parseFrom(
        byte[] data,
        xr0 extensionRegistry)
        throws gg1 {
      return i21.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Rb parseFrom(InputStream input)
        throws IOException {
      return i21.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Rb parseFrom(
        InputStream input,
        xr0 extensionRegistry)
        throws IOException {
      return i21.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Rb parseDelimitedFrom(InputStream input)
        throws IOException {
      return i21.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Rb parseDelimitedFrom(
        InputStream input,
        xr0 extensionRegistry)
        throws IOException {
      return i21.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Rb parseFrom(
        yx input)
        throws IOException {
      return i21.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Rb parseFrom(
        yx input,
        xr0 extensionRegistry)
        throws IOException {
      return i21.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Rb prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        b21 implements
        RbOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public vs getC() {
        return ((Rb) instance).getC();
      }

      public Builder setC(vs value) {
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
        h21 method,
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
          mh2 parser = PARSER;
          if (parser == null) {
            synchronized (Rb.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new d21();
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
      i21.registerDefaultInstance(
        Rb.class, defaultInstance);
    }

    public static Rb getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile mh2 PARSER;

    public static mh2 parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}

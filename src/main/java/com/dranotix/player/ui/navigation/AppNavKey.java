/*
 * Defines the base of the app's navigation keys with the shared requiresUnlock flag, and builds
 * one polymorphic kotlinx.serialization serializer covering 19 key types. The serializer is built
 * on the first Companion.serializer() call and cached after that. write$Self and the seenMask
 * constructor are the encode and decode halves of requiresUnlock.
 */
package com.dranotix.player.ui.navigation;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import unnamed.SerializerInit;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;
import kotlin.Lazy;
import kotlinx.serialization.SealedClassSerializer;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.LazyKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.Reflection;

/**
 * Base of every navigation destination; requiresUnlock is the only shared field (not encoded, see AppNavKey()).
 */
public abstract class AppNavKey {
   public static final int $stable = 0;
   public static final Companion Companion = new Companion(null);
   /**
    * Holds the serializer lazily. PUBLICATION mode lets concurrent first calls each build one, but
    * only the first stored value is returned from then on.
    */
   private static final Lazy $cachedSerializer$delegate;
   private final boolean requiresUnlock;

   static {
      SerializerInit initializer = new SerializerInit(3);
      $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
   }

   /**
    * Decoding constructor: bit 0 of seenMask is set only when the input held requiresUnlock, and
    * when it was absent the field is false. Example: seenMask 0 gives false whatever
    * requiresUnlock holds; seenMask 1 with true gives true.
    */
   public AppNavKey(int seenMask, boolean requiresUnlock, SerializationConstructorMarker marker) {
      if ((seenMask & 1) == 0) {
         this.requiresUnlock = false;
         return;
      }
      this.requiresUnlock = requiresUnlock;
   }

   /**
    * Pairs each subclass with a serializer by array index. The 11 keys without data are singletons
    * handled by ObjectSerializer, and the other 8 use their own companion serializer.
    */
   private static final KSerializer _init_$_anonymous_() {
      KClass baseClass = Reflection.getOrCreateKotlinClass(AppNavKey.class);
      KClass[] subclasses = {Reflection.getOrCreateKotlinClass(AudioPlayer.class), Reflection.getOrCreateKotlinClass(Consent.class), Reflection.getOrCreateKotlinClass(Feedback.class), Reflection.getOrCreateKotlinClass(FilePreview.class),
            Reflection.getOrCreateKotlinClass(Home.class), Reflection.getOrCreateKotlinClass(IconSwitcher.class), Reflection.getOrCreateKotlinClass(Lock.class), Reflection.getOrCreateKotlinClass(PhotoViewer.class),
            Reflection.getOrCreateKotlinClass(PinSettings.class), Reflection.getOrCreateKotlinClass(Player.class), Reflection.getOrCreateKotlinClass(PrivateVideoList.class), Reflection.getOrCreateKotlinClass(Profile.class),
            Reflection.getOrCreateKotlinClass(RemoteVideoPlayer.class), Reflection.getOrCreateKotlinClass(Splash.class), Reflection.getOrCreateKotlinClass(VaultFolderList.class),
            Reflection.getOrCreateKotlinClass(VaultItemList.class), Reflection.getOrCreateKotlinClass(Vip.class), Reflection.getOrCreateKotlinClass(VipGate.class), Reflection.getOrCreateKotlinClass(WebContent.class)};
      // Each ObjectSerializer uses the key's qualified name as its serial name and decodes to the
      // same shared INSTANCE, so a restored Consent is the Consent object.
      ObjectSerializer consentSerializer = new ObjectSerializer("com.dranotix.player.ui.navigation.Consent", Consent.INSTANCE, new Annotation[0]);
      ObjectSerializer feedbackSerializer = new ObjectSerializer("com.dranotix.player.ui.navigation.Feedback", Feedback.INSTANCE, new Annotation[0]);
      ObjectSerializer homeSerializer = new ObjectSerializer("com.dranotix.player.ui.navigation.Home", Home.INSTANCE, new Annotation[0]);
      ObjectSerializer iconSwitcherSerializer = new ObjectSerializer("com.dranotix.player.ui.navigation.IconSwitcher", IconSwitcher.INSTANCE, new Annotation[0]);
      ObjectSerializer lockSerializer = new ObjectSerializer("com.dranotix.player.ui.navigation.Lock", Lock.INSTANCE, new Annotation[0]);
      ObjectSerializer pinSettingsSerializer = new ObjectSerializer("com.dranotix.player.ui.navigation.PinSettings", PinSettings.INSTANCE, new Annotation[0]);
      ObjectSerializer privateVideoListSerializer = new ObjectSerializer("com.dranotix.player.ui.navigation.PrivateVideoList", PrivateVideoList.INSTANCE, new Annotation[0]);
      ObjectSerializer profileSerializer = new ObjectSerializer("com.dranotix.player.ui.navigation.Profile", Profile.INSTANCE, new Annotation[0]);
      ObjectSerializer splashSerializer = new ObjectSerializer("com.dranotix.player.ui.navigation.Splash", Splash.INSTANCE, new Annotation[0]);
      ObjectSerializer vipSerializer = new ObjectSerializer("com.dranotix.player.ui.navigation.Vip", Vip.INSTANCE, new Annotation[0]);
      ObjectSerializer vipGateSerializer = new ObjectSerializer("com.dranotix.player.ui.navigation.VipGate", VipGate.INSTANCE, new Annotation[0]);
      // Serializers are listed in the same order as the subclasses above
      KSerializer[] serializers = {AudioPlayer.Companion.serializer(), consentSerializer, feedbackSerializer, FilePreview.Companion.serializer(), homeSerializer,
            iconSwitcherSerializer, lockSerializer, PhotoViewer.Companion.serializer(), pinSettingsSerializer, Player.Companion.serializer(), privateVideoListSerializer, profileSerializer,
            RemoteVideoPlayer.Companion.serializer(), splashSerializer, VaultFolderList.Companion.serializer(),
            VaultItemList.Companion.serializer(), vipSerializer, vipGateSerializer, WebContent.Companion.serializer()};
      // The base serial name names the polymorphic type. SealedClassSerializer needs the two
      // arrays to have equal length (19 here) and matches their entries by position.
      return new SealedClassSerializer("com.dranotix.player.ui.navigation.AppNavKey", baseClass, subclasses, serializers, new Annotation[0]);
   }

   public static KSerializer createSerializer() {
      return _init_$_anonymous_();
   }

   /**
    * Writes element 0 only if the format encodes defaults or the value is true, the non-default.
    * Example: false with defaults off writes nothing, and decoding then takes the seenMask path
    * and yields false again.
    */
   public static final void write$Self(AppNavKey self, CompositeEncoder output, SerialDescriptor serialDesc) {
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.requiresUnlock) {
         boolean requiresUnlock = self.requiresUnlock;
         output.encodeBooleanElement(serialDesc, 0, requiresUnlock);
      }
   }

   public final boolean getRequiresUnlock() {
      return this.requiresUnlock;
   }

   /**
    * Delegates to the protected constructor; the marker only keeps this signature distinct.
    */
   public AppNavKey(boolean requiresUnlock, DefaultConstructorMarker marker) {
      this(requiresUnlock);
   }

   protected AppNavKey(boolean requiresUnlock) {
      this.requiresUnlock = requiresUnlock;
   }

   /**
    * The kotlinx.serialization plugin decodes a Kotlin key (PhotoViewer, Player ...) through this
    * constructor. AppNavKey is Java, so requiresUnlock is not in the encoded form and a decoded key
    * requires unlock. Keys built in code pass their own value (WebContent passes false).
    */
   protected AppNavKey() {
      this(true);
   }

   /**
    * Default-argument form: bit 0 of defaultsMask means requiresUnlock was left out, which gives
    * false. Example: (true, 1) gives false, and (true, 0) gives true.
    */
   public AppNavKey(boolean requiresUnlock, int defaultsMask, DefaultConstructorMarker marker) {
      this((defaultsMask & 1) != 0 ? false : requiresUnlock, null);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * The first read of the lazy builds the serializer.
       */
      private final KSerializer get$cachedSerializer() {
         return (KSerializer)AppNavKey.$cachedSerializer$delegate.getValue();
      }

      public final KSerializer serializer() {
         return this.get$cachedSerializer();
      }

      private Companion() {
      }
   }
}

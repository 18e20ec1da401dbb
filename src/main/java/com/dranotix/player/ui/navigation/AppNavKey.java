package com.dranotix.player.ui.navigation;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import unnamed.SerializerInit;
import unnamed.CompositeOutput;
import unnamed.DefaultConstructorMarker;
import unnamed.KClassRef;
import unnamed.Lazy;
import unnamed.SealedSerializer;
import unnamed.LazyMode;
import unnamed.SingletonSerializer;
import unnamed.OutputEncoder;
import unnamed.LazyFactory;
import unnamed.Serializable;
import unnamed.SerializationConstructorMarker;
import unnamed.ClassReference;
import unnamed.ReflectionHelper;

/**
 * Base of every navigation destination; requiresUnlock is the only shared serialized field.
 */
@Serializable
public abstract class AppNavKey {
   public static final int $stable = 0;
   public static final Companion Companion = new Companion(null);
   private static final Lazy $cachedSerializer$delegate;
   private final boolean requiresUnlock;

   static {
      SerializerInit initializer = new SerializerInit(3);
      // PUBLICATION mode lets concurrent first calls each build a serializer, with only one kept;
      // building is side-effect free, so this is harmless.
      $cachedSerializer$delegate = LazyFactory.lazy(LazyMode.PUBLICATION, initializer);
   }

   public AppNavKey(int seenMask, boolean requiresUnlock, SerializationConstructorMarker marker) {
      // Bit 0 of seenMask records whether requiresUnlock was present in the input; an absent field
      // decodes as false.
      if ((seenMask & 1) == 0) {
         this.requiresUnlock = false;
         return;
      }
      this.requiresUnlock = requiresUnlock;
   }

   private static final KSerializer _init_$_anonymous_() {
      ClassReference baseClass = ReflectionHelper.classOf(AppNavKey.class);
      // Every subclass must appear here and in serializers at the same index; a subclass missing
      // from this list fails polymorphic encoding at runtime.
      KClassRef[] subclasses = {ReflectionHelper.classOf(AudioPlayer.class), ReflectionHelper.classOf(Consent.class), ReflectionHelper.classOf(Feedback.class), ReflectionHelper.classOf(FilePreview.class),
            ReflectionHelper.classOf(Home.class), ReflectionHelper.classOf(IconSwitcher.class), ReflectionHelper.classOf(Lock.class), ReflectionHelper.classOf(PhotoViewer.class),
            ReflectionHelper.classOf(PinSettings.class), ReflectionHelper.classOf(Player.class), ReflectionHelper.classOf(PrivateVideoList.class), ReflectionHelper.classOf(Profile.class),
            ReflectionHelper.classOf(RemoteVideoPlayer.class), ReflectionHelper.classOf(Splash.class), ReflectionHelper.classOf(VaultFolderList.class),
            ReflectionHelper.classOf(VaultItemList.class), ReflectionHelper.classOf(Vip.class), ReflectionHelper.classOf(VipGate.class), ReflectionHelper.classOf(WebContent.class)};
      // The serial names are the fully qualified class names, so renaming or moving a class
      // changes the encoded form and breaks decoding of data saved earlier.
      SingletonSerializer consentSerializer = new SingletonSerializer("com.dranotix.player.ui.navigation.Consent", Consent.INSTANCE, new Annotation[0]);
      SingletonSerializer feedbackSerializer = new SingletonSerializer("com.dranotix.player.ui.navigation.Feedback", Feedback.INSTANCE, new Annotation[0]);
      SingletonSerializer homeSerializer = new SingletonSerializer("com.dranotix.player.ui.navigation.Home", Home.INSTANCE, new Annotation[0]);
      SingletonSerializer iconSwitcherSerializer = new SingletonSerializer("com.dranotix.player.ui.navigation.IconSwitcher", IconSwitcher.INSTANCE, new Annotation[0]);
      SingletonSerializer lockSerializer = new SingletonSerializer("com.dranotix.player.ui.navigation.Lock", Lock.INSTANCE, new Annotation[0]);
      SingletonSerializer pinSettingsSerializer = new SingletonSerializer("com.dranotix.player.ui.navigation.PinSettings", PinSettings.INSTANCE, new Annotation[0]);
      SingletonSerializer privateVideoListSerializer = new SingletonSerializer("com.dranotix.player.ui.navigation.PrivateVideoList", PrivateVideoList.INSTANCE, new Annotation[0]);
      SingletonSerializer profileSerializer = new SingletonSerializer("com.dranotix.player.ui.navigation.Profile", Profile.INSTANCE, new Annotation[0]);
      SingletonSerializer splashSerializer = new SingletonSerializer("com.dranotix.player.ui.navigation.Splash", Splash.INSTANCE, new Annotation[0]);
      SingletonSerializer vipSerializer = new SingletonSerializer("com.dranotix.player.ui.navigation.Vip", Vip.INSTANCE, new Annotation[0]);
      SingletonSerializer vipGateSerializer = new SingletonSerializer("com.dranotix.player.ui.navigation.VipGate", VipGate.INSTANCE, new Annotation[0]);
      // Serializers are listed in the same order as the subclasses above
      KSerializer[] serializers = {AudioPlayer.$serializer.INSTANCE, consentSerializer, feedbackSerializer, FilePreview.$serializer.INSTANCE, homeSerializer,
            iconSwitcherSerializer, lockSerializer, PhotoViewer.$serializer.INSTANCE, pinSettingsSerializer, Player.$serializer.INSTANCE, privateVideoListSerializer, profileSerializer,
            RemoteVideoPlayer.$serializer.INSTANCE, splashSerializer, VaultFolderList.$serializer.INSTANCE,
            VaultItemList.$serializer.INSTANCE, vipSerializer, vipGateSerializer, WebContent.$serializer.INSTANCE};
      return new SealedSerializer(baseClass, subclasses, serializers, new Annotation[0]);
   }

   public static KSerializer createSerializer() {
      return _init_$_anonymous_();
   }

   public static final void write$Self(AppNavKey self, CompositeOutput output, SerialDescriptor serialDesc) {
      // false, the default, is written only when the format asks for defaults; true is always
      // written.
      if (output.shouldEncodeElementDefault(serialDesc) || self.requiresUnlock) {
         boolean requiresUnlock = self.requiresUnlock;
         ((OutputEncoder)output).encodeBooleanElement(serialDesc, 0, requiresUnlock);
      }
   }

   public final boolean getRequiresUnlock() {
      return this.requiresUnlock;
   }

   public AppNavKey(boolean requiresUnlock, DefaultConstructorMarker marker) {
      this(requiresUnlock);
   }

   private AppNavKey(boolean requiresUnlock) {
      this.requiresUnlock = requiresUnlock;
   }

   /**
    * Bit 0 of defaultsMask means the argument was omitted, in which case requiresUnlock becomes
    * false.
    */
   public AppNavKey(boolean requiresUnlock, int defaultsMask, DefaultConstructorMarker marker) {
      this((defaultsMask & 1) != 0 ? false : requiresUnlock, null);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private final KSerializer get$cachedSerializer() {
         return (KSerializer)AppNavKey.$cachedSerializer$delegate.getValue();
      }

      /**
       * Returns the same cached sealed serializer on every call.
       */
      public final KSerializer serializer() {
         return this.get$cachedSerializer();
      }

      private Companion() {
      }
   }
}

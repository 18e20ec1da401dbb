/*
 * Checks the DTOs through serializers found at run time, the way Retrofit's converter finds them.
 * For generic envelopes, serializerOf reads the generic return type of a Shapes method, a
 * ParameterizedType such as BaseResponse<MemberInfoDto>, and asks kotlinx-serialization for a
 * matching serializer. Plain request and response classes are looked up by Class. The tests then
 * decode and encode with Json.Default, or with a copy of it that ignores unknown keys, to pin down
 * which fields are required, which are defaulted and how round-tripping behaves.
 */
package com.dranotix.player.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dranotix.player.core.network.BaseResponse;
import com.dranotix.player.data.remote.api.AppConfigResponse;
import com.dranotix.player.data.remote.api.ProductGroupResponse;
import com.dranotix.player.data.remote.api.SubmitOrderRequest;
import com.dranotix.player.data.remote.api.SubmitOrderResponse;
import com.dranotix.player.data.remote.dto.MemberInfoDto;

import java.lang.reflect.Type;
import java.util.Collections;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import org.junit.Test;

/**
 * The DTOs as the Retrofit kotlinx-serialization converter uses them: the serializer is looked up
 * at run time from the Java type (the Companion's serializer()), then used with Json.
 */
public class DtoSerializationTest {

    /** Return types shaped like the app API's calls; Retrofit hands these Types to the converter. */
    interface Shapes {
        /**
         * Only the generic return type of this method is read; the interface is never implemented.
         */
        BaseResponse<ProductGroupResponse> products();

        BaseResponse<MemberInfoDto> member();
    }

    /**
     * getMethod throws NoSuchMethodException for a name not declared on Shapes. Otherwise the Type
     * carries the type argument, so the serializer returned handles both BaseResponse and its data
     * class.
     */
    private static KSerializer<Object> serializerOf(String call) throws Exception {
        Type type = Shapes.class.getMethod(call).getGenericReturnType();
        return SerializersKt.serializer(type);
    }

    @Test
    public void productsEnvelopeDecodesThroughLookedUpSerializer() throws Exception {
        // The body holds one product with no aliasName and one pay option, so optional and
        // required fields are both exercised.
        String body = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[{\"id\":3,\"name\":\"Month\",\"amount\":1800,\"memberMillis\":2592000000}],"
                + "\"payOptions\":[{\"id\":1,\"payMethod\":2,\"payPlatform\":1,\"title\":\"Alipay\"}],\"attribution\":false}}";
        // The looked-up serializer is typed KSerializer<Object>, so the decoded value needs an
        // unchecked cast.
        @SuppressWarnings("unchecked")
        BaseResponse<ProductGroupResponse> envelope = (BaseResponse<ProductGroupResponse>) Json.Default.decodeFromString(serializerOf("products"), body);

        assertEquals(0, envelope.code);
        assertEquals("ok", envelope.msg);
        assertEquals(3L, envelope.data.list.get(0).id);
        assertEquals("Month", envelope.data.list.get(0).name);
        assertEquals(Long.valueOf(1800), envelope.data.list.get(0).amount);
        // aliasName is absent from the body and decodes to null instead of failing.
        assertNull(envelope.data.list.get(0).aliasName);
        assertEquals("Alipay", envelope.data.payOptions.get(0).title);
        assertEquals(2, envelope.data.payOptions.get(0).payMethod);
        // Encoding leaves out the null optionals and code 0, so decoding it again gives an equal object.
        String again = Json.Default.encodeToString(serializerOf("products"), envelope);
        assertFalse(again.contains("\"code\""));
        // Equality here compares the whole decoded tree, including the nested product and
        // pay-option lists.
        assertEquals(envelope, Json.Default.decodeFromString(serializerOf("products"), again));
    }

    @Test
    public void memberEnvelopeNeedsSubscriptionEvenForNonMembers() throws Exception {
        // Even a non-member's answer carries a subscription object, here an expired one.
        String member = "{\"code\":0,\"data\":{\"subscription\":{\"autoRenewStatus\":0,\"expireTimestamp\":0,\"expired\":true},"
                + "\"isMember\":false,\"paidMember\":false}}";
        @SuppressWarnings("unchecked")
        BaseResponse<MemberInfoDto> envelope = (BaseResponse<MemberInfoDto>) Json.Default.decodeFromString(serializerOf("member"), member);
        assertFalse(envelope.data.isMember);
        assertTrue(envelope.data.subscription.expired);
        // memberExpireTime is absent from the body and comes back null.
        assertNull(envelope.data.memberExpireTime);

        try {
            // isMember and paidMember are present, so the exception should name subscription
            // alone.
            Json.Default.decodeFromString(serializerOf("member"), "{\"data\":{\"isMember\":true,\"paidMember\":true}}");
            fail("subscription is required");
        } catch (MissingFieldException e) {
            assertEquals(Collections.singletonList("subscription"), e.getMissingFields());
        }
    }

    @Test
    public void submitOrderRequestWritesRequiredFieldsAndReportFlag() {
        // SubmitOrderRequest is not generic, so the Class alone is enough for the lookup.
        KSerializer<Object> serializer = SerializersKt.serializer(SubmitOrderRequest.class);
        // The arguments 1, 2 and 42 come out as payPlatform 1, payMethod 2 and itemId 42.
        // needReportEvent is written as true even though no value was passed for it.
        String json = Json.Default.encodeToString(serializer, new SubmitOrderRequest(1, 2, 42L));

        assertEquals("{\"itemId\":42,\"payPlatform\":1,\"payMethod\":2,\"needReportEvent\":true}", json);
        // Decoding the written string gives back an equal request, so nothing is lost in the round
        // trip.
        assertEquals(new SubmitOrderRequest(1, 2, 42L), Json.Default.decodeFromString(serializer, json));
    }

    @Test
    public void missingOutTradeNoIsRejected() {
        KSerializer<Object> serializer = SerializersKt.serializer(SubmitOrderResponse.class);
        try {
            // payType alone is not enough, because outTradeNo is required.
            Json.Default.decodeFromString(serializer, "{\"payType\":\"alipay\"}");
            fail("outTradeNo is required");
        } catch (MissingFieldException e) {
            assertEquals(Collections.singletonList("outTradeNo"), e.getMissingFields());
        }
    }

    @Test
    public void unknownKeyFailsUnlessTheFormatIgnoresIt() {
        KSerializer<Object> serializer = SerializersKt.serializer(AppConfigResponse.class);
        // Valid except for the extra key, so any failure can only come from that key.
        String body = "{\"list\":[{\"confCode\":\"app_conf\",\"value\":{\"memberPageCancel\":false}}],\"extra\":1}";
        try {
            Json.Default.decodeFromString(serializer, body);
            fail("unknown key accepted by Json.Default");
        } catch (SerializationException expected) {
            // The error message names the unknown key, which makes a failed decode traceable to
            // the field.
            assertTrue(expected.getMessage().contains("extra"));
        }

        // Json(from, builder) copies Json.Default's settings and changes only this one. The Java
        // lambda must return Unit.INSTANCE because the Kotlin builder function returns Unit.
        Json lenient = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        });
        AppConfigResponse config = (AppConfigResponse) lenient.decodeFromString(serializer, body);
        assertEquals("app_conf", config.list.get(0).confCode);
        // The JSON key value is read into the payload property, and the false it holds survives as
        // Boolean.FALSE.
        assertEquals(Boolean.FALSE, config.list.get(0).payload.memberPageCancel);
        // An absent list reads as the empty list, never null.
        assertTrue(((AppConfigResponse) Json.Default.decodeFromString(serializer, "{}")).list.isEmpty());
    }
}

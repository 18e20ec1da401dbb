/*
 * Holds one place-lookup result: country name and ISO code, an in-China flag, city name and geo
 * ID, and coordinates. When JSON is parsed, Gson fills the fields by their SerializedName keys.
 * Code can also use the Builder, whose setters each return the builder for chaining and whose
 * build copies every field into a new instance. Instances expose no setters, so they can't change
 * after being built or parsed.
 */
package com.prisavia.device.core.location;

import com.google.gson.annotations.SerializedName;

public class IpLocationInfo {
    @SerializedName("countryName")
    private String countryName;
    /**
     * The JSON key countryIsoCode maps to the field countryIso, so renaming the field must leave
     * the annotation value unchanged.
     */
    @SerializedName("countryIsoCode")
    private String countryIso;
    @SerializedName("inChina")
    private boolean inChina;
    @SerializedName("cityName")
    private String cityName;
    /**
     * The key cityGeoNameId is read as a String into cityGeo.
     */
    @SerializedName("cityGeoNameId")
    private String cityGeo;
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;

    public String getCountryName() {
        return countryName;
    }

    public String getCountryIso() {
        return countryIso;
    }

    public boolean isInChina() {
        return inChina;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityGeo() {
        return cityGeo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }


    public static class Builder {
        private String countryName;
        private String countryIso;
        private boolean inChina;
        private String cityName;
        private String cityGeo;
        private double latitude;
        private double longitude;


        public Builder countryName(String countryName) {
            this.countryName = countryName;
            return this;
        }

        public Builder countryIso(String countryIso) {
            this.countryIso = countryIso;
            return this;
        }

        public Builder inChina(boolean inChina) {
            this.inChina = inChina;
            return this;
        }

        public Builder cityName(String cityName) {
            this.cityName = cityName;
            return this;
        }

        public Builder cityGeo(String cityGeo) {
            this.cityGeo = cityGeo;
            return this;
        }

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        /**
         * Fields that were never set keep Java defaults: null strings, false, and 0.0. For
         * example, LocationInfoAboveN sets only countryIso, so its result reports latitude and
         * longitude as 0.0 and inChina as false.
         */
        public IpLocationInfo build() {
            IpLocationInfo info = new IpLocationInfo();
            info.countryName = this.countryName;
            info.countryIso = this.countryIso;
            info.cityName = this.cityName;
            info.cityGeo = this.cityGeo;
            info.latitude = this.latitude;
            info.longitude = this.longitude;
            info.inChina = this.inChina;
            return info;
        }
    }
}

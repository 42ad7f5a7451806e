/*
 * Holds one profile record that Gson fills from JSON by the serialized names and that Android can
 * pass through a Parcel, for example between components. Writing and reading use a fixed order:
 * writeToParcel writes the 23 string fields one after another, and CREATOR reads them back in that
 * same order and passes them to the constructor by position. A Parcel can carry nulls, so each
 * field stays a nullable String.
 */
package com.zenrevel.android.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default of an empty string, so calling the constructor with no arguments
 * gives 23 empty fields. A null set later, or a null read from a Parcel, stays null.
 */
data class ProfileDataObj(

    @SerializedName("id")
    var id:String?="",

    @SerializedName("user_id")
    var user_id:String?="",

    @SerializedName("business_profile_type")
    var business_profile_type:String?="",

    @SerializedName("linkedin_link")
    var linkedin_link:String?="",

    @SerializedName("profile_pic")
    var profile_pic:String?="",

    @SerializedName("name")
    var name:String?="",

    @SerializedName("industry")
    var industry:String?="",

    @SerializedName("service")
    var service:String?="",

    @SerializedName("whatsapp_number")
    var whatsapp_number:String?="",

    @SerializedName("address_type")
    var address_type:String?="",

    @SerializedName("city")
    var city:String?="",

    @SerializedName("website_link")
    var website_link:String?="",

    @SerializedName("country")
    var country:String?="",

    @SerializedName("zip_code")
    var zip_code:String?="",

    @SerializedName("state")
    var state:String?="",

    @SerializedName("business_email")
    var business_email:String?="",

    @SerializedName("contact_number")
    var contact_number:String?="",

    @SerializedName("bio")
    var bio:String?="",

    @SerializedName("company")
    var company:String?="",

    @SerializedName("designation")
    var designation:String?="",

    @SerializedName("url")
    var url:String?="",

    @SerializedName("personal_portfolio_link")
    var personal_portfolio_link:String?="",

    @SerializedName("lnstgram_link")
    var lnstgram_link:String?="",



) : Parcelable {

    // The order here must match the constructor's parameter order, because createFromParcel reads
    // back by position. If a field is added to the constructor but not written here, every later
    // read moves by one slot, so company would get designation's value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(user_id)
        parcel.writeString(business_profile_type)
        parcel.writeString(linkedin_link)
        parcel.writeString(profile_pic)
        parcel.writeString(name)
        parcel.writeString(industry)
        parcel.writeString(service)
        parcel.writeString(whatsapp_number)
        parcel.writeString(address_type)
        parcel.writeString(city)
        parcel.writeString(website_link)
        parcel.writeString(country)
        parcel.writeString(zip_code)
        parcel.writeString(state)
        parcel.writeString(business_email)
        parcel.writeString(contact_number)
        parcel.writeString(bio)
        parcel.writeString(company)
        parcel.writeString(designation)
        parcel.writeString(url)
        parcel.writeString(personal_portfolio_link)
        parcel.writeString(lnstgram_link)
    }

    // Returns 0 because the written data holds only strings and no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileDataObj> {
        /**
         * The 23 reads fill the parameters in order, from id first to lnstgram_link last. A null
         * written for a field comes back as null, not as the empty-string default.
         */
        override fun createFromParcel(parcel: Parcel): ProfileDataObj {
            return ProfileDataObj(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable arrays need.
         */
        override fun newArray(size: Int): Array<ProfileDataObj?> {
            return arrayOfNulls(size)
        }
    }

}

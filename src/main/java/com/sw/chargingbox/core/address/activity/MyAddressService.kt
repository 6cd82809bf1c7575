/*
 * Suspend Retrofit calls for the address book, each a POST that has to run inside a coroutine. The
 * list, save and default calls send the login token in a token header. Replies come back as
 * Result, or as Result1 wrapping a bean.
 */
package com.sw.chargingbox.core.address.activity

import com.lanrotro.http.Result
import com.lanrotro.http.Result1
import com.sw.chargingbox.core.address.bean.AddressListBean
import com.sw.chargingbox.core.address.bean.UserAddressBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The address book. The calls by id carry the id as the last path segment and no token.
 */
interface MyAddressService {

    @POST("app/user-address/getUserAddress/")
    suspend fun getUserAddress(@Header("token") token: String): Result1<AddressListBean>

    @POST("app/user-address/saveAddress")
    suspend fun addAddress(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): Result

    /**
     * The {id} segment is filled from the id string, so "12" requests deleteUserAddressById/12.
     */
    @POST("app/user-address/deleteUserAddressById/{id}")
    suspend fun deleteAddress(@Path("id") id: String): Result

    @POST("app/user-address/getUserAddressById/{id}")
    suspend fun getAddressById(@Path("id") id: String): Result1<UserAddressBean>

    @POST("app/user-address/getUserDefaultAddress")
    suspend fun getDefaultAddress(@Header("token") token: String): Result1<UserAddressBean>
}

package com.renvodex.android.te2.user.api.webservice

/** The identity server's API, as the user module calls it. */
interface UserRetrofitApi

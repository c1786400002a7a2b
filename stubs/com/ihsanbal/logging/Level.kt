// Stand-in for com.ihsanbal.logging (LoggingInterceptor), served only on JitPack: how much of each
// request LoggingInterceptor logs.
package com.ihsanbal.logging

enum class Level { NONE, BASIC, HEADERS, BODY }

/*
 * Runs a country-code, phone and password login through the use case on the view model's scope and
 * reports each stage as an event on a shared flow: Loading first, then Success with the returned
 * user or Error with a message.
 */
package com.norlafen.degla.featureauth.presentation.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.norlafen.degla.core.Resource
import com.norlafen.degla.featureauth.domain.model.User
import com.norlafen.degla.featureauth.domain.usecase.LoginUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(private val loginUseCase: LoginUseCase) : ViewModel() {

    /**
     * Has no replay or buffer, so only collectors active at emit time see a state, and a screen
     * that starts collecting later misses it.
     */
    private val _loginFlow = MutableSharedFlow<Resource<User?>>()
    val loginFlow: SharedFlow<Resource<User?>> = _loginFlow.asSharedFlow()

    fun login(countryCode:String,phone:String,password:String): Job = viewModelScope.launch {
        _loginFlow.emit(Resource.Loading())
        try{
            val response = loginUseCase.invoke(countryCode,phone,password)
            // A reply whose status is false is reported as Error with its own message instead of
            // being thrown.
            if (response.status){
                _loginFlow.emit(Resource.Success(response.data?.user))
            }else{
                _loginFlow.emit(Resource.Error(message = response.msg))
            }
        }catch (e:Exception){
            // Anything the use case throws also ends as Error; a null exception message becomes
            // the text "null".
            _loginFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }

}

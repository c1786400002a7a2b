/*
 * Reads the list of Question items from the JSON key help_questions.
 */
package com.norlafen.degla.featuremain.domain.models

import com.google.gson.annotations.SerializedName

data class QuestionsResponse(
    @SerializedName("help_questions")
    val questions: List<Question>
)

/*
 * Gives MotorcycleFineDetailDomainModel the shorter alias Fine, without a new type.
 */
package com.briritia.app.domain.model

typealias Fine = MotorcycleFineDetailDomainModel

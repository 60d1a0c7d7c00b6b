package com.briritia.app.util

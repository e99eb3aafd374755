package com.taltelin.bedrock.telemetry

#!/usr/bin/env bash
# Compiles the media3 residue (src/main/java/androidx/media3, built from Media3 1.2.1) in its own
# step: first the compile-only stand-in in stubs/media3, then the residue with the stand-in before
# the served Media3 on its class path. Neither output reaches the app's class path.
# Called by pom.xml (process-classes) with the build directory and the compile class path.
set -euo pipefail
T=$1 CP=$2
javac -proc:none -nowarn -d "$T/media3-stubs" -cp "$CP" $(find stubs/media3 -name '*.java')
javac -proc:none -nowarn -d "$T/media3-residue" -cp "$T/media3-stubs:$CP" $(find src/main/java/androidx/media3 -name '*.java')

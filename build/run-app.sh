#!/usr/bin/env bash
# Starts the app under Robolectric with launcher.AppLauncher (src/test/java) in one JVM, reading
# commands from standard input. Usage: [QUALIFIERS=w960dp-h540dp-land-television] build/run-app.sh [ActivityClass] [serverUrl]
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile
mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test.classpath
# Native graphics, which the screenshots need, has native libraries for x86_64 only.
graphics=LEGACY; [ "$(uname -m)" = x86_64 ] && graphics=NATIVE
exec java -Xmx3g -Drobolectric.usePreinstrumentedJars=false -Drobolectric.graphicsMode=$graphics -Dmaven.repo.local="$HOME/.m2/repository" \
  -Dactivity="${1:-com.renririo.ui.MainActivity}" ${2:+-Dserver="$2"} ${QUALIFIERS:+-Dqualifiers="$QUALIFIERS"} \
  -cp "target/test-classes:target/classes:$(cat target/test.classpath)" launcher.AppLauncher

#!/bin/bash
# Starts the app: the stub server on 127.0.0.1:${PORT:-8089}, then the launcher (launcher/StartApp.kt)
# under Robolectric, with the stub's state seeded from ${DATA:-stubs/data.json}. Extra arguments go to Maven,
# e.g. -Dscreen=/tmp/screen.png
set -euo pipefail
cd "$(dirname "$0")"
PORT=${PORT:-8089}
mvn -B -q install -DskipTests
java -cp "$(cat app/target/stub-classpath.txt)" stubs/server/stubserver/StubServer.java "$PORT" "${DATA:-stubs/data.json}" &
STUB=$!
trap 'kill $STUB' EXIT
sleep 3
mvn -B -q -pl app surefire:test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dtelmelor.server="http://127.0.0.1:$PORT/" -Dscreen="$PWD/screen.png" \
  -Dclicks="${CLICKS-cbPolicyRead,btnAcceptPolicy,btnNext,btnNext,btnNext,btnNext,btnNext,lvCountries:0}" "$@"

#!/usr/bin/env bash
# The start command: builds the app, starts the replacement server (stubs/server) on a free port
# of this machine, runs the app under Robolectric from its manifest as a new user would, and
# writes a screenshot of each screen it passes to screenshots/.
set -euo pipefail
cd "$(dirname "$0")/.."
exec mvn -q test -Dtest=StartApp -Dtest.redirect=false -Dtest.logging= "$@"

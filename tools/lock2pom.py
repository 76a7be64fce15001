#!/usr/bin/env python3
"""Rewrite the generated block of pom.xml from tools/deps.lock (g:a:version:packaging[:scope]).
Every entry becomes a <dependency> with all transitives excluded (the lock file is the full closure);
AARs get <type>aar</type> so Maven downloads them, the build then unpacks them (see pom.xml)."""
import pathlib, re
ROOT = pathlib.Path(__file__).resolve().parent.parent
EXCL = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
deps = []
for line in open(ROOT / 'tools/deps.lock'):
    line = line.split('#')[0].strip()
    if not line: continue
    f = line.split(':'); g, a, v, p = f[:4]; scope = f[4] if len(f) > 4 else 'compile'
    t = '<type>aar</type>' if p == 'aar' else ''
    deps.append(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}'
                f'<scope>{scope}</scope>{EXCL}</dependency>')
pom = (ROOT / 'pom.xml').read_text()
pom = re.sub(r'(<!-- BEGIN LOCKED-DEPS -->).*?(\s*<!-- END LOCKED-DEPS -->)',
             lambda m: m.group(1) + ''.join('\n    ' + x for x in deps) + m.group(2), pom, flags=re.S)
(ROOT / 'pom.xml').write_text(pom)
print(f'{len(deps)} dependencies')
